package app.ui;

import app.chat.BooleanStateSetter;
import border.BorderStroke;
import app.events.ChatUiState;
import functions.ComposeBlock3;
import functions.Function0;
import lambdas.ComposableLambdaKt;
import lang.Unit;
import material.MaterialThemeKt;
import material.SurfaceKt;
import material.ThemeColors;
import app.flow.Composer;
import runtime.CompositionLocal;
import app.flow.MutableState;
import runtime.Slots;
import shape.RoundedCornerShape;
import shape.RoundedCornerShapeKt;
import app.barcode.BorderKt;

/**
 * Body shown inside the animated visibility for the QR button. It is a clickable surface with a 12
 * corner radius and a 1-wide outline border, holding ShowQrButton.
 */
public final class QrAnimatedContent implements ComposeBlock3 {
    public final ChatUiState uiState;
    public final MutableState onOpenQr;
    public final float responsivePadding;
    public final boolean isMobile;

    public QrAnimatedContent(ChatUiState uiState, MutableState onOpenQr, float responsivePadding, boolean isMobile) {
        this.uiState = uiState;
        this.onOpenQr = onOpenQr;
        this.responsivePadding = responsivePadding;
        this.isMobile = isMobile;
    }

    @Override
    public final Object invoke(Object animatedVisibilityScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        RoundedCornerShape shape = RoundedCornerShapeKt.roundedCornerShape(12);
        CompositionLocal colorsLocal = MaterialThemeKt.localColorScheme;
        long background = ((ThemeColors) composer.consume(colorsLocal)).surface;
        BorderStroke border = BorderKt.border(1, ((ThemeColors) composer.consume(colorsLocal)).outline);
        // The surface is disabled while `uiState.isBusy` is true.
        boolean enabled = !uiState.isBusy;
        composer.startReplaceableGroup(2053995200);
        Object remembered = composer.rememberedValue();
        // The setter is created on the first composition only, and it keeps the `onOpenQr` state
        // it was given then.
        if (remembered == Slots.EMPTY) {
            remembered = new BooleanStateSetter(onOpenQr, 5);
            composer.updateValue(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composer.endGroup(false);
        SurfaceKt.ClickableSurface(onClick, null, enabled, shape, background, 0L, 0.0F, border, null,
                ComposableLambdaKt.rememberComposableLambda(836800325, new ShowQrButton(responsivePadding, isMobile), composer),
                composer, 6, 738);
        return Unit.INSTANCE;
    }
}
