package app.chat;

import A.K0_2;

import n0.j1_2;
import n0.l0;
import n0.x0_2;

import app.flow.e0_2;

public final class TransferScreenLambda implements X4.e {
    public final int variant;
    public final app.flow.U_2 subtitle$delegate;
    public final app.flow.U_2 title$delegate;

    public TransferScreenLambda(app.flow.U_2 mutableState, app.flow.U_2 mutableState2, int i) {
        this.variant = i;
        this.title$delegate = mutableState;
        this.subtitle$delegate = mutableState2;
    }

    @Override
    public final Object f(Object p0, Object p1) {
        K4.o_2 unit = K4.o_2.a;
        app.flow.O_2 empty = q0.l_2.a;
        app.flow.U_2 mutableState = this.subtitle$delegate;
        app.flow.U_2 mutableState2 = this.title$delegate;
        switch (this.variant) {
            case 0: {
                q0.o_2 composer = (q0.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(1036830194);
                    boolean changed = composer.f(mutableState2) | composer.f(mutableState);
                    Object cached = composer.G();
                    if (changed || cached == empty) {
                        cached = new ButtonClickLambda(mutableState2, mutableState, 1);
                        composer.a0(cached);
                    }
                    X4.a_2 onClick = (X4.a_2) cached;
                    composer.p(false);
                    x0_2.i(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.buttonContent, composer, 805306368, 510);
                }
                return unit;
            }
            default: {
                q0.o_2 composer = (q0.o_2) p0;
                if ((((Number) p1).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    a0.d_2 arrangement = a0.m_2.a;
                    a0.j_2 spacing = new a0.j_2(8);
                    C0.l_2 modifierCompanion = C0.l_2.a;
                    a0.w measurePolicy = a0.u_2.a(spacing, C0.b_2.V, composer, 6);
                    int compositeKeyHash = composer.P;
                    e0_2 composition = composer.m();
                    C0.o_2 materialized = C0.a_2.d(modifierCompanion, composer);
                    a1.j_2.G.getClass();
                    a1.n_2 constructor = a1.i.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(constructor);
                    } else {
                        composer.d0();
                    }
                    q0.d_2.O(a1.i.e, measurePolicy, composer);
                    q0.d_2.O(a1.i.d, composition, composer);
                    a1.h_2 updateBlock = a1.i.f;
                    if (composer.O || !Y4.j_2.a(composer.G(), compositeKeyHash)) {
                        K0_2.o(compositeKeyHash, composer, compositeKeyHash, updateBlock);
                    }
                    q0.d_2.O(a1.i.c, materialized, composer);
                    String str = (String) mutableState2.getValue();
                    composer.Q(-746456127);
                    boolean changed = composer.f(mutableState2) | composer.f(mutableState);
                    Object cached = composer.G();
                    if (changed || cached == empty) {
                        cached = new ValueChangeLambda(mutableState2, mutableState, 1);
                        composer.a0(cached);
                    }
                    X4.c_2 onValueChange = (X4.c_2) cached;
                    composer.p(false);
                    l0.a(str, onValueChange, null, false, false, null, ComposableLambdas.textFieldLabel, null, null, null, null, null, null, false, null, null, null, true, 0, 0, null, null, null, composer, 1572864, 12582912, 0, 8257468);
                    String str2 = (String) mutableState.getValue();
                    composer.Q(-746447367);
                    if (str2 != null) {
                        j1_2.b(str2, null, J0.L_2.d(4294921551L), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131066);
                    }
                    composer.p(false);
                    composer.p(true);
                }
                return unit;
            }
        }
    }
}
