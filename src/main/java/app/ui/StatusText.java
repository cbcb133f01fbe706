package app.ui;

import n0.j1_2;
import n0.n1_2;
import n0.o1_2;

/**
 * In compact windows this shows the count as digits in typography style o. Otherwise it shows the
 * label in style n.
 */
public final class StatusText implements X4.e {
    public final ScreenConfig state;
    public final int count;
    public final String label;
    public final float verticalPadding;
    public final long textColor;

    public StatusText(ScreenConfig state, int count, String label, float verticalPadding, long textColor) {
        this.state = state;
        this.count = count;
        this.label = label;
        this.verticalPadding = verticalPadding;
        this.textColor = textColor;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        q0.o_2 composer = (q0.o_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            ScreenConfig state = this.state;
            // A zero or negative count is shown as it stands, for example "-1".
            String text = state.isCompact() ? String.valueOf(count) : label;
            j1.H_2 style;
            // Each branch has its own Q key, so the two groups stay distinct. Reusing one key for
            // both would mix them.
            if (state.isCompact()) {
                composer.Q(814601027);
                style = ((n1_2) composer.k(o1_2.a)).o;
                composer.p(false);
            } else {
                composer.Q(814604772);
                style = ((n1_2) composer.k(o1_2.a)).n;
                composer.p(false);
            }
            C0.o_2 modifier = androidx.compose.foundation.layout.a_2.h(C0.l_2.a, verticalPadding, 4);
            o1.k_2 fontWeight = o1.k_2.N;
            j1_2.b(text, modifier, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196608, 0, 65496);
        }
        return K4.o_2.a;
    }
}
