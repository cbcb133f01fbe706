package app.chat;

import app.barcode.BarcodeScreens;

public final class DimensionContentWrapper implements X4.e {
    public final float horizontalPadding;
    public final float verticalPadding;
    public final int flags;

    public DimensionContentWrapper(float horizontalPadding, float verticalPadding, int flags) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj1, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj1;
        ((Integer) obj2).intValue();
        // The flags come from construction time, with bit 0 forced on.
        int force = q0.d_2.R(flags | 1);
        BarcodeScreens.ScanLineAnimation(horizontalPadding, verticalPadding, composer, force);
        return K4.o_2.a;
    }
}
