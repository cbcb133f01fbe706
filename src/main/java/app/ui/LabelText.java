/*
 * Renders a single text item: invoke reads labelSmall from the current typography, pads the text
 * and draws it in the stored color, holding no state beyond the two constructor values.
 */
package app.ui;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import app.material.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Text in the labelSmall style with padding of 8 and 3.
 */
public final class LabelText implements Function2 {
    public final String text;
    public final long color;

    /**
     * The argument order is color then text, the reverse of the field order.
     */
    public LabelText(long color, String text) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the mask's low bits give 2 and the composer is skipping, the text is left as it
        // was.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TextStyle textStyle = MaterialTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
            Modifier modifier = app.layout.PaddingKt.padding(Modifier.Companion, 8, 3);
            TextKt.Text(this.text, modifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
