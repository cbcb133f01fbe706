package app.ui;

import A.K0_2;

import n0.j1_2;
import n0.n1_2;
import n0.o1_2;

import app.flow.I0_2;

import app.barcode.R6;

/**
 * Five contents share this class by index, and any index of 4 or more, or a negative one, renders
 * the welcome header.
 */
public final class ChatLambdas implements X4.e {
    public static final ChatLambdas enterCodeText = new ChatLambdas(0);
    public static final ChatLambdas qrErrorContent = new ChatLambdas(1);
    public static final ChatLambdas typingIndicator = new ChatLambdas(2);
    public static final ChatLambdas attachButtonContent = new ChatLambdas(3);
    public static final ChatLambdas welcomeContent = new ChatLambdas(4);
    public final int index;

    public ChatLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    q0.o_2 composer = (q0.o_2) composerArg;
                    // Mask 3 equal to 2 means bit 2 set and bit 1 clear; only then, and if
                    // composer.x() is true, is the content bypassed.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // 131070 keeps only the text, and every other position uses its default.
                        j1_2.b("Enter 6-digit code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, null, composer, 6, 0, 131070);
                    }
                    return K4.o_2.a;
                }
            case 1:
                {
                    q0.o_2 composer = (q0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(
                                androidx.compose.foundation.layout.b_2.b, 16);
                        C0.e horizontalAlignment = C0.b_2.W;
                        a0.w measurePolicy = a0.u_2.a(a0.m_2.e, horizontalAlignment, composer, 54);
                        int compositeKey = composer.P;
                        q0.e0_2 localMap = composer.m();
                        C0.o_2 materialized = C0.a_2.d(paddedModifier, composer);
                        a1.j_2.G.getClass();
                        a1.n_2 nodeFactory = a1.i.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        q0.d_2.O(a1.i.e, measurePolicy, composer);
                        q0.d_2.O(a1.i.d, localMap, composer);
                        a1.h_2 keySetter = a1.i.f;
                        if (composer.O || !Y4.j_2.a(composer.G(), compositeKey)) {
                            K0_2.o(compositeKey, composer, compositeKey, keySetter);
                        }
                        q0.d_2.O(a1.i.c, materialized, composer);
                        j1.H_2 style = ((n1_2) composer.k(o1_2.a)).k;
                        // 65018 (0xFDFA) clears positions 0, 2, 9 and 16, so the text, the z
                        // color, new u1.i(3) and the style take effect.
                        j1_2.b("QR Code Generation Failed", null, ((n0.B_2) composer.k(n0.D_2.a)).z, 0L, null, null,
                                null, 0L, null, new u1.i(3), 0L, 0, false, 0, 0, null, style, composer, 6, 0, 65018);
                        composer.p(true);
                    }
                    return K4.o_2.a;
                }
            case 2:
                {
                    q0.o_2 composer = (q0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.l_2 baseModifier = C0.l_2.a;
                        // spacing feeds both the row padding and the dots' modifier, so changing
                        // it moves both.
                        float spacing = 8;
                        C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(baseModifier, 16, spacing);
                        C0.f_2 verticalAlignment = C0.b_2.T;
                        a0.V_2 measurePolicy = a0.U_2.a(a0.m_2.a, verticalAlignment, composer, 48);
                        int compositeKey = composer.P;
                        q0.e0_2 localMap = composer.m();
                        C0.o_2 materialized = C0.a_2.d(paddedModifier, composer);
                        a1.j_2.G.getClass();
                        a1.n_2 nodeFactory = a1.i.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        q0.d_2.O(a1.i.e, measurePolicy, composer);
                        q0.d_2.O(a1.i.d, localMap, composer);
                        a1.h_2 keySetter = a1.i.f;
                        if (composer.O || !Y4.j_2.a(composer.G(), compositeKey)) {
                            K0_2.o(compositeKey, composer, compositeKey, keySetter);
                        }
                        q0.d_2.O(a1.i.c, materialized, composer);
                        I0_2 typographyLocal = o1_2.a;
                        j1.H_2 dotsStyle = ((n1_2) composer.k(typographyLocal)).l;
                        I0_2 colorsLocal = n0.D_2.a;
                        long dotsColor = ((n0.B_2) composer.k(colorsLocal)).s;
                        // Mask 11 (binary 1011) leaves only the third value, spacing, in effect.
                        // Here 65400 keeps the text, modifier, color, A_2.b(2) and the style.
                        j1_2.b("...", androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, 0.0F, spacing, 0.0F,
                                11), dotsColor, 0L, null, null, null, app.legal.ui.A_2.b(2), null, null, 0L, 0, false, 0, 0, null,
                                dotsStyle, composer, 12582966, 0, 65400);
                        j1.H_2 labelStyle = ((n1_2) composer.k(typographyLocal)).l;
                        long labelColor = ((n0.B_2) composer.k(colorsLocal)).s;
                        o1.k_2 weight = o1.k_2.N;
                        // 65482 keeps the text, color, o1.i(1), the N weight and the style, and
                        // the rest default.
                        j1_2.b("typing...", null, labelColor, 0L, new o1.i(1), weight, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, labelStyle, composer, 196614, 0, 65482);
                        composer.p(true);
                    }
                    return K4.o_2.a;
                }
            case 3:
                {
                    q0.o_2 composer = (q0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        // The final 4 marks only the third argument, the null, as defaulted, so
                        // the icon, label and color are used.
                        n0.Y_2.a(R6.a(), "Attach", null, ((n0.B_2) composer.k(n0.D_2.a)).s, composer, 48, 4);
                    }
                    return K4.o_2.a;
                }
            default:
                {
                    q0.o_2 composer = (q0.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                        composer.L();
                    } else {
                        C0.l_2 baseModifier = C0.l_2.a;
                        C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 16);
                        a0.w measurePolicy = a0.u_2.a(a0.m_2.c, C0.b_2.V, composer, 0);
                        int compositeKey = composer.P;
                        q0.e0_2 localMap = composer.m();
                        C0.o_2 materialized = C0.a_2.d(paddedModifier, composer);
                        a1.j_2.G.getClass();
                        a1.n_2 nodeFactory = a1.i.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.d0();
                        }
                        q0.d_2.O(a1.i.e, measurePolicy, composer);
                        q0.d_2.O(a1.i.d, localMap, composer);
                        a1.h_2 keySetter = a1.i.f;
                        if (composer.O || !Y4.j_2.a(composer.G(), compositeKey)) {
                            K0_2.o(compositeKey, composer, compositeKey, keySetter);
                        }
                        q0.d_2.O(a1.i.c, materialized, composer);
                        I0_2 typographyLocal = o1_2.a;
                        j1.H_2 titleStyle = ((n1_2) composer.k(typographyLocal)).f;
                        I0_2 colorsLocal = n0.D_2.a;
                        j1_2.b("Welcome to MChat", null, ((n0.B_2) composer.k(colorsLocal)).b, 0L, null, o1.k_2.P,
                                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196614, 0, 65498);
                        j1.H_2 subtitleStyle = ((n1_2) composer.k(typographyLocal)).l;
                        long subtitleColor = J0.v_2.b(0.9F, ((n0.B_2) composer.k(colorsLocal)).b);
                        // Mask 13 keeps only the second modifier value, 4, and 65528 keeps the
                        // text, modifier, color and style.
                        j1_2.b("Privacy Policy & Terms & Conditions",
                                androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                subtitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                subtitleStyle, composer, 54, 0, 65528);
                        composer.p(true);
                    }
                    return K4.o_2.a;
                }
        }
    }
}
