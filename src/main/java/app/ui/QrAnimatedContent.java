/*
 * Draws the QR button that sits in the room code row: a clickable surface with a 12-radius rounded
 * shape, the theme surface color and a 1-wide outline border, holding a ShowQrButton built from
 * qrButtonSize and isSmall. RoomCodeCard hands it to AnimatedVisibility, which calls invoke with
 * its scope, the composer and the change flags. Clicks go to a BooleanStateSetter remembered over
 * showQrDialog.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Shape;

import app.barcode.BorderKt;
import app.chat.BooleanStateSetter;
import app.events.ChatUiState;
import app.material.ColorSchemeKt;
import app.material.SurfaceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import shape.RoundedCornerShapeKt;

public final class QrAnimatedContent implements Function3 {
    public final ChatUiState uiState;
    public final MutableState showQrDialog;
    public final float qrButtonSize;
    public final boolean isSmall;

    public QrAnimatedContent(ChatUiState uiState, MutableState showQrDialog, float qrButtonSize, boolean isSmall) {
        this.uiState = uiState;
        this.showQrDialog = showQrDialog;
        this.qrButtonSize = qrButtonSize;
        this.isSmall = isSmall;
    }

    @Override
    public final Object invoke(Object animatedVisibilityScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Shape shape = RoundedCornerShapeKt.roundedCornerShape(12);
        long background = ColorSchemeKt.surface(MaterialTheme.INSTANCE.getColorScheme(composer, 6));
        BorderStroke border = BorderKt.createBorder(1, ColorSchemeKt.outline(MaterialTheme.INSTANCE.getColorScheme(composer, 6)));
        // Busy state turns the click off: isBusy true gives enabled false for ClickableSurface,
        // but the surface is still drawn.
        boolean enabled = !uiState.isBusy;
        composer.startReplaceGroup(2053995200);
        Object remembered = composer.rememberedValue();
        // The setter is created on the first composition only, and it keeps the `showQrDialog` state
        // it was given then.
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new BooleanStateSetter(showQrDialog, 5);
            composer.updateRememberedValue(remembered);
        }
        // The cast relies on the remembered slot holding the setter stored just above.
        Function0 onClick = (Function0) remembered;
        composer.endReplaceGroup();
        // The ShowQrButton content lambda is remembered under its own key, while the shape,
        // colors, border and enabled flag are recomputed each time invoke runs.
        SurfaceKt.ClickableSurface(onClick, null, enabled, shape, background, 0L, 0.0F, 0.0F, border, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(836800325, true, new ShowQrButton(qrButtonSize, isSmall), composer, 54),
                composer, 6, 0, 738);
        return Unit.INSTANCE;
    }
}
