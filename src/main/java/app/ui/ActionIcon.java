package app.ui;

import A.w0_2;

import app.barcode.T6;
import app.barcode.U6;

/**
 * Draws a tinted icon sized by iconPadding. Variant 0 shows the copy-link icon and any other value
 * shows the QR icon.
 */
public final class ActionIcon implements X4.e {
    public final int variant;
    public final float iconPadding;

    public ActionIcon(int variant, float iconPadding) {
        this.variant = variant;
        this.iconPadding = iconPadding;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        K4.o_2 unit = K4.o_2.a;
        if (variant == 0) {
            // Drawing happens unless the low two change bits equal 2 and composer.x() is true. In
            // that case L() is called and the unit returned.
            if ((((Number) p2).intValue() & 3) != 2 || !((q0.o_2) p1).x()) {
                float padding = iconPadding;
                C0.l_2 base = C0.l_2.a;
                P0.e copyIcon = T6.a;
                // Build and cache the content-copy icon on first use
                if (copyIcon == null) {
                    P0.d_2 iconBuilder = new P0.d_2("Filled.ContentCopy", false);
                    int defaultFillType = P0.w.a;
                    J0.S_2 fill = new J0.S_2(J0.v_2.b);
                    w0_2 pathBuilder = new w0_2(5);
                    pathBuilder.p(16.0f, 1.0f);
                    pathBuilder.o(4.0f, 1.0f);
                    pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.t(14.0f);
                    pathBuilder.n(2.0f);
                    pathBuilder.o(4.0f, 3.0f);
                    pathBuilder.n(12.0f);
                    pathBuilder.o(16.0f, 1.0f);
                    pathBuilder.f();
                    pathBuilder.p(19.0f, 5.0f);
                    pathBuilder.o(8.0f, 5.0f);
                    pathBuilder.h(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                    pathBuilder.t(14.0f);
                    pathBuilder.h(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    pathBuilder.n(11.0f);
                    pathBuilder.h(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    pathBuilder.o(21.0f, 7.0f);
                    pathBuilder.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                    pathBuilder.f();
                    pathBuilder.p(19.0f, 21.0f);
                    pathBuilder.o(8.0f, 21.0f);
                    pathBuilder.o(8.0f, 7.0f);
                    pathBuilder.n(11.0f);
                    pathBuilder.t(14.0f);
                    pathBuilder.f();
                    P0.d_2.a(iconBuilder, pathBuilder.J, fill);
                    P0.e builtIcon = iconBuilder.b();
                    // The icon is stored in T6.a, so later calls skip the path building.
                    T6.a = builtIcon;
                    copyIcon = builtIcon;
                }
                long tint = ((n0.B_2) ((q0.o_2) p1).k(n0.D_2.a)).s;
                // The content description identifies the action for accessibility and differs per
                // variant.
                n0.Y_2.a(copyIcon, "Copy join link", androidx.compose.foundation.layout.b_2.g(base, padding), tint, (q0.o_2) p1, 48, 0);
                return unit;
            }
            ((q0.o_2) p1).L();
        } else if ((((Number) p2).intValue() & 3) != 2 || !((q0.o_2) p1).x()) {
            float padding = iconPadding;
            C0.l_2 base = C0.l_2.a;
            // This icon comes from U6.a(), which also supplies the scan button icon in RoomScreen.
            P0.e qrIcon = U6.a();
            long tint = ((n0.B_2) ((q0.o_2) p1).k(n0.D_2.a)).s;
            n0.Y_2.a(qrIcon, "Show QR Code", androidx.compose.foundation.layout.b_2.g(base, padding), tint, (q0.o_2) p1, 48, 0);
            return unit;
        } else {
            ((q0.o_2) p1).L();
        }
        return unit;
    }
}
