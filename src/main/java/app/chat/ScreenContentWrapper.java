package app.chat;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.barcode.BarcodeScreens;

public final class ScreenContentWrapper implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final Function0 onSwipe;
    public final ScannerLayoutSpec config;
    public final int flags;

    public ScreenContentWrapper(boolean enabled, String label, Function0 onClick, Function0 onLongClick, Function0 onSwipe, ScannerLayoutSpec config, int flags) {
        this.kind = 1;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.config = config;
        this.flags = flags;
    }

    /** Kind 0: the content of ScannerOverlay's message panel, the message and its Retry button. */
    public ScreenContentWrapper(String label, Function0 onClick, int kind) {
        this.kind = kind;
        this.enabled = false;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = null;
        this.onSwipe = null;
        this.config = null;
        this.flags = 0;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        Composer composer = (Composer) obj1;
        if (this.kind == 0) {
            if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                ScannerPanelsKt.MessagePanel(label, onClick, composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
        ((Integer) obj2).intValue();
        // The flags come from construction time, with bit 0 forced on.
        int force = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
        BarcodeScreens.ScannerOverlay(enabled, label, onClick, onLongClick, onSwipe, config, composer, force);
        return kotlin.Unit.INSTANCE;
    }
}
