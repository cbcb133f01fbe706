/*
 * Draws a status label for a composable slot, switching on screenConfig.isCompact(). Compact
 * windows show count as digits in labelSmall, and wider ones show label in labelMedium. Both use
 * medium weight, textColor, and padding of horizontalPadding and a fixed 4. The label is redrawn
 * unless the change flags allow skipping.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.material.TextKt;

/**
 * In compact windows this shows the count as digits in labelSmall. Otherwise it shows the
 * label in labelMedium.
 */
public final class StatusText implements kotlin.jvm.functions.Function2 {
    public final ScreenConfig screenConfig;
    public final int count;
    public final String label;
    public final float horizontalPadding;
    public final long textColor;

    public StatusText(ScreenConfig screenConfig, int count, String label, float horizontalPadding, long textColor) {
        this.screenConfig = screenConfig;
        this.count = count;
        this.label = label;
        this.horizontalPadding = horizontalPadding;
        this.textColor = textColor;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ScreenConfig screenConfig = this.screenConfig;
            // For count 3 and label "3 online", a compact window shows "3" and a wider one shows
            // "3 online". Outside compact mode count is not shown.
            String text = screenConfig.isCompact() ? String.valueOf(count) : label;
            TextStyle style;
            // Each branch has its own startReplaceGroup key, so the two groups stay distinct. Reusing one key for
            // both would mix them.
            if (screenConfig.isCompact()) {
                composer.startReplaceGroup(814601027);
                style = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(814604772);
                style = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                composer.endReplaceGroup();
            }
            Modifier modifier = app.layout.PaddingKt.padding(Modifier.Companion, horizontalPadding, 4);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            // The style argument supplies the size chosen above, while fontWeight overrides the
            // style's own weight with medium.
            TextKt.Text(text, modifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65496);
        }
        return kotlin.Unit.INSTANCE;
    }
}
