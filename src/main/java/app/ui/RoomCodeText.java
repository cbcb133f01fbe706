/*
 * Draws a room code label for a composable slot. The text is the bare code when
 * screenConfig.isCompact() is true and "Code: " plus the code otherwise. It is padded by
 * horizontalPadding and a fixed 4, drawn in medium weight and the monospace family, and styled
 * with the caller's textStyle and textColor. Nothing is redrawn when the change flags allow
 * skipping.
 */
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
    public final ScreenConfig screenConfig;
    public final String code;
    public final float horizontalPadding;
    public final long textColor;
    public final TextStyle textStyle;

    public RoomCodeText(ScreenConfig screenConfig, String code, float horizontalPadding, long textColor, TextStyle textStyle) {
        this.screenConfig = screenConfig;
        this.code = code;
        this.horizontalPadding = horizontalPadding;
        this.textColor = textColor;
        this.textStyle = textStyle;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Skipping needs the low two change bits to equal 2 and composer.getSkipping() to be true.
        // Any other mix redraws.
        if ((((Number) p2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            boolean compact = screenConfig.isCompact();
            String roomCode = code;
            // For code "AB12", a compact window shows "AB12" and a wider one shows "Code: AB12".
            String text = compact ? roomCode : "Code: " + roomCode;
            // The 4 padding is fixed. Only horizontalPadding comes from the caller.
            Modifier modifier = app.layout.PaddingKt.padding(Modifier.Companion, horizontalPadding, 4);
            FontWeight fontWeight = FontWeight.Companion.getMedium();
            FontFamily fontFamily = FontFamily.Companion.getMonospace();
            TextKt.Text(text, modifier, textColor, 0L, null, fontWeight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 196608, 3120, 55192);
        }
        return kotlin.Unit.INSTANCE;
    }
}
