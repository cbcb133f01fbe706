package app.chat;

import app.barcode.BarcodeScreens;

public final class ScreenContentWrapper implements X4.e {
    public final boolean enabled;
    public final String label;
    public final X4.a_2 onClick;
    public final X4.a_2 onLongClick;
    public final X4.a_2 onSwipe;
    public final ScannerLayoutSpec config;
    public final int flags;

    public ScreenContentWrapper(boolean enabled, String label, X4.a_2 onClick, X4.a_2 onLongClick, X4.a_2 onSwipe, ScannerLayoutSpec config, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onSwipe = onSwipe;
        this.config = config;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj1, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj1;
        ((Integer) obj2).intValue();
        // The flags come from construction time, with bit 0 forced on.
        int force = q0.d_2.R(flags | 1);
        BarcodeScreens.ScanResultCard(enabled, label, onClick, onLongClick, onSwipe, config, composer, force);
        return K4.o_2.a;
    }
}
