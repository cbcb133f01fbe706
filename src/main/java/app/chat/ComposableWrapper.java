package app.chat;

import app.barcode.BarcodeScreens;

/**
 * kind is fixed by the constructor used, and content and callback are cast back to that
 * constructor's types, so kind and constructor must match.
 */
public final class ComposableWrapper implements X4.e {
    public final int kind;
    public final K4.c_2 content;
    public final X4.a_2 onAction;
    public final Object callback;
    public final int flags;

    public ComposableWrapper(X4.a_2 onAction, X4.a_2 content, ScannerLayoutSpec callback, int flags) {
        this.kind = 1;
        this.onAction = onAction;
        this.content = content;
        this.callback = callback;
        this.flags = flags;
    }

    public ComposableWrapper(X4.c_2 spec, X4.a_2 onAction, X4.c_2 actions, int flags) {
        this.kind = 0;
        this.content = spec;
        this.onAction = onAction;
        this.callback = actions;
        this.flags = flags;
    }

    @Override
    public final Object f(Object obj1, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj1;
        switch (this.kind) {
            case 0:
                {
                    ((Integer) obj2).intValue();
                    // Bit 0 is always set on the stored flags before they are passed on.
                    int force = q0.d_2.R(flags | 1);
                    BarcodeScreens.BarcodeScannerView((X4.c_2) this.content, this.onAction, (X4.c_2) this.callback, composer, force);
                    return K4.o_2.a;
                }
            default:
                {
                    ((Integer) obj2).intValue();
                    int force = q0.d_2.R(flags | 1);
                    BarcodeScreens.ScanHeader(this.onAction, (X4.a_2) this.content, (ScannerLayoutSpec) this.callback, composer, force);
                    return K4.o_2.a;
                }
        }
    }
}
