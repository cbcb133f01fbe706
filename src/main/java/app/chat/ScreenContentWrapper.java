/*
 * Composable lambda for two scanner pieces. Kind 0 draws the message panel with a Retry action.
 * Any other kind restarts BarcodeScreens.ScannerOverlay with every argument it captured and its
 * flags.
 */
package app.chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.barcode.BarcodeScreens;

public final class ScreenContentWrapper implements Function2 {
    public final int kind;
    public final boolean cameraStarted;
    public final String message;
    public final Function0 onRetry;
    public final Function0 onEnterCode;
    public final Function0 onClose;
    public final ScannerLayoutSpec layout;
    public final int flags;

    /**
     * This constructor always sets kind 1, and the flags are stored for the restart call.
     */
    public ScreenContentWrapper(boolean cameraStarted, String message, Function0 onRetry, Function0 onEnterCode, Function0 onClose, ScannerLayoutSpec layout, int flags) {
        this.kind = 1;
        this.cameraStarted = cameraStarted;
        this.message = message;
        this.onRetry = onRetry;
        this.onEnterCode = onEnterCode;
        this.onClose = onClose;
        this.layout = layout;
        this.flags = flags;
    }

    /** Kind 0: the content of ScannerOverlay's message panel, the message and its Retry button. */
    public ScreenContentWrapper(String message, Function0 onRetry, int kind) {
        this.kind = kind;
        // The fields that kind 0 does not read are set to false, null or 0.
        this.cameraStarted = false;
        this.message = message;
        this.onRetry = onRetry;
        this.onEnterCode = null;
        this.onClose = null;
        this.layout = null;
        this.flags = 0;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        if (this.kind == 0) {
            // When the low two bits of the second argument equal 2 and the composer is skipping,
            // nothing is drawn and the group is skipped.
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ScannerPanelsKt.MessagePanel(message, onRetry, composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags, and the result becomes the
        // overlay's changed flags.
        int force = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        BarcodeScreens.ScannerOverlay(cameraStarted, message, onRetry, onEnterCode, onClose, layout, composer, force);
        return kotlin.Unit.INSTANCE;
    }
}
