package app.ui;

import n0.j1_2;
import n0.n1_2;
import n0.o1_2;

/**
 * Draws one line of text padded by a variant-chosen amount, in a theme colour. Variant 0 uses 16
 * padding and any other value uses 12. ChatPanel passes the same variant number it was built with.
 */
public final class TextLabel implements X4.e {
    public final int variant;
    public final String text;

    public TextLabel(String text, int variant) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object f(Object p1, Object p2) {
        switch (variant) {
            case 0:
                {
                    q0.o_2 composer = (q0.o_2) p1;
                    // The body is skipped when the low two change bits equal 2 and composer.x() is
                    // true. Otherwise it draws.
                    if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        long textColor = ((n0.B_2) composer.k(n0.D_2.a)).z;
                        C0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(C0.l_2.a, 16);
                        n1_2 typography = (n1_2) composer.k(o1_2.a);
                        j1_2.b(text, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.l, composer, 48, 0, 65528);
                    }
                    return K4.o_2.a;
                }
            default:
                {
                    q0.o_2 composer = (q0.o_2) p1;
                    if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        n1_2 typography = (n1_2) composer.k(o1_2.a);
                        long textColor = ((n0.B_2) composer.k(n0.D_2.a)).z;
                        // The same text as case 0, with only the 12 padding differing.
                        C0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(C0.l_2.a, 12);
                        j1_2.b(text, modifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.l, composer, 48, 0, 65528);
                    }
                    return K4.o_2.a;
                }
        }
    }
}
