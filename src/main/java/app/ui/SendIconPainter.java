package app.ui;

import java.util.ArrayList;

import app.barcode.O6;

/**
 * Send icon whose tint follows enabled: the primary theme color when true, a muted color when
 * false.
 */
public final class SendIconPainter implements X4.e {
    public final boolean enabled;

    public SendIconPainter(boolean z) {
        this.enabled = z;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        P0.e icon;
        long tint;
        q0.o_2 composer = (q0.o_2) obj;
        int changedFlags = ((Number) obj2).intValue();
        if ((changedFlags & 3) != 2 || !composer.x()) {
            P0.e sendIcon = O6.a;
            // The vector is built on first use and kept in O6.a, so later compositions reuse it
            // instead of rebuilding the path.
            if (sendIcon == null) {
                P0.d_2 builder = new P0.d_2("AutoMirrored.Filled.Send", true);
                int i = P0.w.a;
                J0.S_2 fill = new J0.S_2(J0.v_2.b);
                // Capacity 32 only presizes the list; seven path commands follow.
                ArrayList arrayList = new ArrayList(32);
                arrayList.add(new P0.k_2(2.01f, 21.0f));
                arrayList.add(new P0.j_2(23.0f, 12.0f));
                arrayList.add(new P0.j_2(2.01f, 3.0f));
                arrayList.add(new P0.j_2(2.0f, 10.0f));
                arrayList.add(new P0.n_2(15.0f, 2.0f));
                arrayList.add(new P0.n_2(-15.0f, 2.0f));
                arrayList.add(P0.h_2.a);
                P0.d_2.a(builder, arrayList, fill);
                sendIcon = builder.b();
                O6.a = sendIcon;
            }
            // Both branches draw the same icon; only the tint differs.
            if (this.enabled) {
                composer.Q(-1415298625);
                long primaryColor = ((n0.B_2) composer.k(n0.D_2.a)).a;
                composer.p(false);
                icon = sendIcon;
                tint = primaryColor;
            } else {
                composer.Q(-1415294936);
                long mutedColor = ((n0.B_2) composer.k(n0.D_2.a)).s;
                composer.p(false);
                tint = mutedColor;
                icon = sendIcon;
            }
            n0.Y_2.a(icon, "Send", null, tint, composer, 48, 4);
        } else {
            composer.L();
        }
        return K4.o_2.a;
    }
}
