/*
 * Draws an error message in bodySmall with the onErrorContainer color, as content for a Surface.
 * The two variants differ only in padding. Variant 0 pads by 16 and is built by ChatPanel variant
 * 0, and any other variant pads by 12 and is built by ChatPanel variant 1. Both skip redrawing
 * when the low two change bits equal 2 and the composer allows skipping.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.layout.PaddingKt;
import app.material.ColorSchemeKt;
import app.material.TextKt;

import kotlin.jvm.functions.Function2;

public final class TextLabel implements Function2 {
    public final int variant;
    public final String text;

    /**
     * Arguments come as text then variant, and the message stays fixed for the life of the
     * instance.
     */
    public TextLabel(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // The body is skipped when the low two change bits equal 2 and composer.getSkipping() is
                    // true. Otherwise it draws.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // onErrorContainer is the content color that pairs with the errorContainer
                        // surface set in ChatPanel.
                        long textColor = ColorSchemeKt.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        Modifier modifier = PaddingKt.padding(Modifier.Companion, 16);
                        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
                        TextKt.Text(text, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 48, 0, 65528);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Typography typography = MaterialTheme.INSTANCE.getTypography(composer, 6);
                        long textColor = ColorSchemeKt.onErrorContainer(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
                        // Any variant other than 0 lands here, so new values get the 12 padding.
                        Modifier modifier = PaddingKt.padding(Modifier.Companion, 12);
                        TextKt.Text(text, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodySmall(), composer, 48, 0, 65528);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
