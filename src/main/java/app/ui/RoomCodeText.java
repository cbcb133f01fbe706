package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.material.TextKt;

/**
 * Shows the room code in a bold monospace-family style. Compact windows show only the code. Wider
 * ones put "Code: " before it.
 */
public final class RoomCodeText implements kotlin.jvm.functions.Function2 {
    public final ScreenConfig state;
    public final String code;
    public final float verticalPadding;
    public final long textColor;
    public final TextStyle textStyle;

    public RoomCodeText(ScreenConfig state, String code, float verticalPadding, long textColor, TextStyle textStyle) {
        this.state = state;
        this.code = code;
        this.verticalPadding = verticalPadding;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean compact = state.isCompact();
            String roomCode = code;
            String text = compact ? roomCode : "Code: " + roomCode;
            // The 4 padding is fixed. Only verticalPadding comes from the caller.
            Modifier modifier = app.layout.PaddingKt.padding(Modifier.Companion, verticalPadding, 4);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            FontFamily fontFamily = FontFamily.Companion.getMonospace();
            TextKt.Text(text, modifier, textColor, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 196608, 3120, 55192);
        }
        return kotlin.Unit.INSTANCE;
    }
}
