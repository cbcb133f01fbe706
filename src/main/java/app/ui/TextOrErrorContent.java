package app.ui;

import n0.R0_2;
import n0.j1_2;
import n0.n1_2;
import n0.o1_2;
import n0.x0_2;

/**
 * kind 0 shows "Perf: " plus the current value of source. Any other kind hands source, an R0_2, to
 * x0_2.h.
 */
public final class TextOrErrorContent implements X4.e {
    public final int kind;
    public final Object source;

    public TextOrErrorContent(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                q0.o_2 composer = (q0.o_2) obj;
                // Both branches use the same skip rule: the low two flag bits equal 2 and
                // composer.x() holds.
                if ((((Number) obj2).intValue() & 3) != 2 || !composer.x()) {
                    j1_2.b(r.t_2.d("Perf: ", (String) ((app.flow.U_2) this.source).getValue()), androidx.compose.foundation.layout.a_2.h(C0.l_2.a, 10, 8), ((n0.B_2) composer.k(n0.D_2.a)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((n1_2) composer.k(o1_2.a)).o, composer, 48, 0, 65528);
                    break;
                } else {
                    composer.L();
                    break;
                }
            default:
                q0.o_2 composer2 = (q0.o_2) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !composer2.x()) {
                    x0_2.h((R0_2) this.source, null, null, composer2, 6);
                    break;
                } else {
                    composer2.L();
                    break;
                }
        }
        return K4.o_2.a;
    }
}
