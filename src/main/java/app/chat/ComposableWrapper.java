/*
 * Restart lambda that calls one of two barcode composables again with the arguments it captured.
 * Kind 0 calls BarcodeScannerView with a result callback, a camera-ready callback and an error
 * callback. Kind 1 calls PermissionPrompt with grant and close callbacks and a ScannerLayoutSpec.
 */
package app.chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.barcode.BarcodeScreens;

public final class ComposableWrapper implements Function2 {
    public final int kind;
    /**
     * content, onAction and callback are shared slots whose types depend on the kind, so each
     * constructor fills them in a different order and invoke casts them back.
     */
    public final kotlin.Function content;
    public final Function0 onAction;
    public final Object callback;
    public final int flags;

    public ComposableWrapper(Function0 onGrant, Function0 onClose, ScannerLayoutSpec layout, int flags) {
        this.kind = 1;
        this.onAction = onGrant;
        this.content = onClose;
        this.callback = layout;
        this.flags = flags;
    }

    public ComposableWrapper(Function1 onResult, Function0 onCameraReady, Function1 onError, int flags) {
        this.kind = 0;
        this.content = onResult;
        this.onAction = onCameraReady;
        this.callback = onError;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        switch (this.kind) {
            case 0:
                {
                    ((Integer) obj2).intValue();
                    // Bit 0 is set on the stored flags before updateChangedFlags, and the result
                    // is passed as the callee's changed flags.
                    int force = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    BarcodeScreens.BarcodeScannerView((Function1) this.content, this.onAction, (Function1) this.callback, composer, force);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ((Integer) obj2).intValue();
                    int force = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    BarcodeScreens.PermissionPrompt(this.onAction, (Function0) this.content, (ScannerLayoutSpec) this.callback, composer, force);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
