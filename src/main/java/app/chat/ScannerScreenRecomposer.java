/*
 * A Compose restart lambda for ScannerScreen. It keeps the arguments of the original call, and
 * when invoked with a Composer and a changed-flags value it calls ScannerScreen again with those
 * same arguments.
 */
package app.chat;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.barcode.BarcodeScreens;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart lambda of ScannerScreen: runs it again with the caller's flags. */
public final class ScannerScreenRecomposer implements Function2 {
    public final boolean hasCameraPermission;
    public final Function0 onClose;
    public final Function1 onResult;
    public final int flags;

    public ScannerScreenRecomposer(boolean hasCameraPermission, Function0 onClose, Function1 onResult, int flags) {
        this.hasCameraPermission = hasCameraPermission;
        this.onClose = onClose;
        this.onResult = onResult;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        // The second argument is unboxed and then ignored, so a null there throws
        // NullPointerException. Only the stored flags decide the changed bits passed on.
        Composer composer = (Composer) obj1;
        ((Integer) obj2).intValue();
        // The flags come from construction time, with bit 0 forced on.
        int force = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        BarcodeScreens.ScannerScreen(hasCameraPermission, onClose, onResult, composer, force);
        return kotlin.Unit.INSTANCE;
    }
}
