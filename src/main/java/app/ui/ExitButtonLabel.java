package app.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.material.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Label for the exit button in the top bar. It is "Exit" when isSmall is true and "Leave"
 * otherwise.
 */
public final class ExitButtonLabel implements Function3 {
    public final boolean isSmall;
    public final ScreenConfig screenConfig;

    public ExitButtonLabel(boolean isSmall, ScreenConfig screenConfig) {
        this.isSmall = isSmall;
        this.screenConfig = screenConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // A null row scope throws here, before anything is emitted.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // When bits 0 and 4 of the changed mask give 16 and composer.getSkipping() holds, the label is not
        // emitted.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String str = this.isSmall ? "Exit" : "Leave";
            FontWeight fontWeight = FontWeight.Companion.getSemiBold();
            TextStyle textStyle;
            // Each branch has its own startReplaceGroup key, so compact and regular layouts are separate groups.
            // Compact reads labelMedium; otherwise labelLarge.
            if (this.screenConfig.isCompact()) {
                composer.startReplaceGroup(1484538342);
                textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1484541605);
                textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                composer.endReplaceGroup();
            }
            TextKt.Text(str, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
        }
        return Unit.INSTANCE;
    }
}
