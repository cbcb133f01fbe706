package app.ui;

import A.K0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two-argument callable chosen by kind. Kind 0 runs content directly. Any other value wraps
 * content in a padded layout node.
 */
public final class WrappedComposable implements Function2 {
    public final int kind;
    public final y0.a_2 content;

    public WrappedComposable(y0.a_2 content, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                q0.o_2 composer = (q0.o_2) p1;
                // Content is skipped only when the low two bits of the flag equal 2 and x() is
                // true. Otherwise it runs with a changed value of 0.
                if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    Integer changed = 0;
                    this.content.invoke(composer, changed);
                }
                return Unit.INSTANCE;
            }
            default:
                int intValue = ((Number) p2).intValue();
                q0.o_2 composer = (q0.o_2) p1;
                y0.a_2 composableLambda = this.content;
                if ((intValue & 3) != 2 || !composer.x()) {
                    // Emits a layout node padded by 16 and places the content inside it.
                    C0.o_2 paddedModifier = androidx.compose.foundation.layout.a_2.g(C0.l_2.a, 16);
                    a0.w measurePolicy = a0.u_2.a(a0.m_2.c, C0.b_2.V, composer, 0);
                    int compositeKeyHash = composer.P;
                    q0.e0_2 localMap = composer.m();
                    C0.o_2 materializedModifier = C0.a_2.d(paddedModifier, composer);
                    a1.j_2.G.getClass();
                    a1.n_2 factory = a1.i.b;
                    composer.U();
                    // This branch comes after U() and before the O(...) updates. l(factory) runs
                    // when O is set, d0() otherwise.
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }
                    q0.d_2.O(a1.i.e, measurePolicy, composer);
                    q0.d_2.O(a1.i.d, localMap, composer);
                    a1.h_2 nodeUpdateBlock = a1.i.f;
                    Integer changed = 6;
                    // The key hash is written only when O is set or G() differs from it, so an
                    // unchanged hash triggers no write.
                    if (composer.O || !Intrinsics.areEqual(composer.G(), Integer.valueOf(compositeKeyHash))) {
                        K0_2.o(compositeKeyHash, composer, compositeKeyHash, nodeUpdateBlock);
                    }
                    q0.d_2.O(a1.i.c, materializedModifier, composer);
                    composableLambda.invoke(a0.x_2.a, composer, changed);
                    // Content is invoked before p(true), so its output falls between U() and
                    // p(true).
                    composer.p(true);
                } else {
                    composer.L();
                }
                return Unit.INSTANCE;
        }
    }
}
