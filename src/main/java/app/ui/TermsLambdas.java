package app.ui;

import A.K0_2;

import app.chat.DefaultValueProvider;

import n0.I0_2;
import n0.J0_2;
import n0.e1_2;
import n0.j1_2;
import n0.n1_2;
import n0.o1_2;
import n0.v0_2;

/**
 * Nine contents share this class and are picked by index; any index outside 0 to 7 runs the last
 * branch. Only indexes 7 and 8 return a remembered callback; all others return K4.o_2.a.
 */
public final class TermsLambdas implements X4.f_2 {
    public static final TermsLambdas closeButtonContent = new TermsLambdas(0);
    public static final TermsLambdas animatedContent = new TermsLambdas(1);
    public static final TermsLambdas dismissButtonContent = new TermsLambdas(2);
    public static final TermsLambdas typingContent = new TermsLambdas(3);
    public static final TermsLambdas acceptButtonContent = new TermsLambdas(4);
    public static final TermsLambdas rejectButtonContent = new TermsLambdas(5);
    public static final TermsLambdas legalNoticeCard = new TermsLambdas(6);
    public static final TermsLambdas rememberedCallbackA = new TermsLambdas(7);
    public static final TermsLambdas rememberedCallbackB = new TermsLambdas(8);
    public final int index;

    public TermsLambdas(int index) {
        this.index = index;
    }

    @Override
    public final Object e(Object scopeArg, Object composerArg, Object changedArg) {
        switch (index) {
            case 0:
                {
                    a0.W_2 buttonScope = (a0.W_2) scopeArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Y4.j_2.e(buttonScope, "$this$Button");
                    // Mask 0x11 is 17, and the value 16 needs bit 16 set and bit 1 clear; only
                    // then, and if composer.x() is true, is the text below bypassed.
                    if (($changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        // 131070 has all of the low 17 bits set except the lowest, so only the
                        // text is taken and every other position falls back to its default.
                        j1_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return K4.o_2.a;
                }
            case 1:
                {
                    U.m_2 visibilityScope = (U.m_2) scopeArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    Y4.j_2.e(visibilityScope, "$this$AnimatedVisibility");
                    C0.e horizontalAlignment = C0.b_2.W;
                    C0.l_2 baseModifier = C0.l_2.a;
                    a0.w measurePolicy = a0.u_2.a(a0.m_2.c, horizontalAlignment, composer, 48);
                    int compositeKey = composer.P;
                    q0.e0_2 localMap = composer.m();
                    C0.o_2 materialized = C0.a_2.d(baseModifier, composer);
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
                    // The key is written when composer.O is set or when composer.G() no longer
                    // equals compositeKey, so an unchanged key is left alone.
                    if (composer.O || !Y4.j_2.a(composer.G(), compositeKey)) {
                        K0_2.o(compositeKey, composer, compositeKey, keySetter);
                    }
                    q0.d_2.O(a1.i.c, materialized, composer);
                    a0.e.a(androidx.compose.foundation.layout.b_2.c(baseModifier, 24), composer);
                    v0_2.a(androidx.compose.foundation.layout.b_2.g(baseModifier, 32),
                            ((n0.B_2) composer.k(n0.D_2.a)).o, 2, 0L, 0, composer, 390, 24);
                    composer.p(true);
                    return K4.o_2.a;
                }
            // This gives the same output as index 0, but as a separate instance
            // TermsScreenComposables can wrap it under its own integer.
            case 2:
                {
                    a0.W_2 buttonScope = (a0.W_2) scopeArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Y4.j_2.e(buttonScope, "$this$Button");
                    if (($changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        j1_2.b("Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 6, 0, 131070);
                    }
                    return K4.o_2.a;
                }
            case 3:
                {
                    U.m_2 visibilityScope = (U.m_2) scopeArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    Y4.j_2.e(visibilityScope, "$this$AnimatedVisibility");
                    e0.d_2 shape = ((I0_2) composer.k(J0_2.a)).b;
                    long color = ((n0.B_2) composer.k(n0.D_2.a)).r;
                    // Mask 7 leaves only the fourth value, 8, in effect. typingLambda is read from
                    // TermsScreenComposables only when this branch runs, so the two classes do not
                    // depend on each other during static initialisation.
                    e1_2.a(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.b_2.b(C0.l_2.a,
                            1.0F), 0.0F, 0.0F, 0.0F, 8, 7), shape, color, 0L, 2, 0.0F, null,
                            TermsScreenComposables.typingLambda, composer, 12607494, 104);
                    return K4.o_2.a;
                }
            case 4:
                {
                    a0.W_2 buttonScope = (a0.W_2) scopeArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Y4.j_2.e(buttonScope, "$this$Button");
                    if (($changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        j1.H_2 style = ((n1_2) composer.k(o1_2.a)).m;
                        // 65502 clears the bits for positions 0, 5 and 16, so the text, the P
                        // weight and the style are used while the color stays default.
                        j1_2.b("I Accept All Terms", null, 0L, 0L, null, o1.k_2.P, null, 0L, null, null, 0L, 0, false,
                                0, 0, null, style, composer, 196614, 0, 65502);
                    }
                    return K4.o_2.a;
                }
            case 5:
                {
                    a0.W_2 buttonScope = (a0.W_2) scopeArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Y4.j_2.e(buttonScope, "$this$OutlinedButton");
                    if (($changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        j1.H_2 style = ((n1_2) composer.k(o1_2.a)).m;
                        // 65498 clears positions 0, 2, 5 and 16, so the text, the w color, the P
                        // weight and the style take effect.
                        j1_2.b("Reject & Exit", null, ((n0.B_2) composer.k(n0.D_2.a)).w, 0L, null, o1.k_2.P, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, style, composer, 196614, 0, 65498);
                    }
                    return K4.o_2.a;
                }
            case 6:
                {
                    a0.x_2 cardScope = (a0.x_2) scopeArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    int $changed = ((Number) changedArg).intValue();
                    Y4.j_2.e(cardScope, "$this$Card");
                    if (($changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        C0.l_2 baseModifier = C0.l_2.a;
                        C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(baseModifier, 12);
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
                        app.flow.I0_2 typographyLocal = o1_2.a;
                        j1.H_2 titleStyle = ((n1_2) composer.k(typographyLocal)).m;
                        o1.k_2 bold = o1.k_2.P;
                        app.flow.I0_2 colorsLocal = n0.D_2.a;
                        j1_2.b("\u00e2\u0161\u00a0\u00ef\u00b8\u008f IMPORTANT LEGAL NOTICE", null,
                                ((n0.B_2) composer.k(colorsLocal)).w, 0L, null, bold, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, titleStyle, composer, 196614, 0, 65498);
                        j1.H_2 bodyStyle = ((n1_2) composer.k(typographyLocal)).l;
                        long bodyColor = ((n0.B_2) composer.k(colorsLocal)).z;
                        // Mask 13 (binary 1101) applies only the second modifier value, 4. Here
                        // 65528 keeps the text, modifier, color and style.
                        j1_2.b("By accepting these terms, you agree that:\n\u00e2\u20ac\u00a2 You are responsible for your actions and content\n\u00e2\u20ac\u00a2 The user sharing room access is responsible for participants they invite\n\u00e2\u20ac\u00a2 Developer is not responsible for user disputes, scams, or illegal acts committed by users\n\u00e2\u20ac\u00a2 Due to temporary-chat design, historical records may not be available for dispute assistance\n\u00e2\u20ac\u00a2 Developer may suspend accounts and cooperate with law enforcement when required\n\u00e2\u20ac\u00a2 These terms are binding and enforceable",
                                androidx.compose.foundation.layout.a_2.j(baseModifier, 0.0F, 4, 0.0F, 0.0F, 13),
                                bodyColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle,
                                composer, 54, 0, 65528);
                        composer.p(true);
                    }
                    return K4.o_2.a;
                }
            case 7:
                {
                    X4.c_2 unused = (X4.c_2) scopeArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    Y4.j_2.e(unused, "$unused$var$");
                    // The two Q calls here are paired with the two p(false) calls below, and
                    // changing one side alone breaks that pairing.
                    composer.Q(925788138);
                    composer.Q(-288543992);
                    Object remembered = composer.G();
                    // The provider is built only when composer.G() yields q0.l_2.a, and it is then
                    // stored with a0.
                    if (remembered == q0.l_2.a) {
                        remembered = new DefaultValueProvider(9);
                        composer.a0(remembered);
                    }
                    // This cast requires DefaultValueProvider(9) to be an X4.a_2; otherwise it
                    // throws ClassCastException.
                    X4.a_2 callback = (X4.a_2) remembered;
                    composer.p(false);
                    composer.p(false);
                    return callback;
                }
            default:
                {
                    X4.c_2 unused = (X4.c_2) scopeArg;
                    q0.o_2 composer = (q0.o_2) composerArg;
                    ((Number) changedArg).intValue();
                    Y4.j_2.e(unused, "$unused$var$");
                    // This matches index 7 but uses different Q keys, so the two branches are not
                    // interchangeable.
                    composer.Q(1760962882);
                    composer.Q(-1121643980);
                    Object remembered = composer.G();
                    if (remembered == q0.l_2.a) {
                        remembered = new DefaultValueProvider(9);
                        composer.a0(remembered);
                    }
                    X4.a_2 callback = (X4.a_2) remembered;
                    composer.p(false);
                    composer.p(false);
                    return callback;
                }
        }
    }
}
