package app.chat;

import A.K0_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import n0.j1_2;
import n0.v0_2;
import app.flow.e0_2;
import app.flow.o_2;

/**
 * Text and progress content for the room-code and QR screens, with one shared instance per index.
 */
public final class ScreenComposable implements Function2 {
    public final int index;
    public ScreenComposable(int index) {
        this.index = index;
    }
    @Override
    public  Object invoke(Object arg, Object arg2) {
        switch (index) {
            // ROOM CODE PROMPT
            case 0: {
                o_2 composer = (o_2) arg;
                // arg2 must be a Number. Any other type throws ClassCastException.
                int changed = ((Number) arg2).intValue();
                // 3 is binary 11, so the test passes only when bit 1 of changed is set and bit 0
                // is clear. For example, 2 passes, while 3 and 0 do not.
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    j1_2.b("Enter room code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // CODE LABEL
            case 1: {
                o_2 composer = (o_2) arg;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    j1_2.b("Code", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                }

                return Unit.INSTANCE;
            }
            // SCAN QR LABEL
            case 2: {
                o_2 composer = (o_2) arg;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // Unlike the plain labels, this call passes extra modifier and color
                    // arguments. Its two trailing numbers also differ from the 6 and 131070 used
                    // elsewhere, so change them together with the arguments.
                    j1_2.b("Scan room QR", androidx.compose.foundation.layout.a_2.h(C0.l_2.a, 16, 12), J0.v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 438, 0, 131064);
                }

                return Unit.INSTANCE;
            }
            // CAMERA STARTING VIEW
            default: {
                // Default covers index 3 and any larger value, and all of them show the
                // camera-starting view.
                o_2 composer = (o_2) arg;
                int changed = ((Number) arg2).intValue();
                if ((changed & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    // column layout: progress indicator above a label, spaced by 8
                    C0.o_2 modifier = androidx.compose.foundation.layout.a_2.g(C0.l_2.a, 16);
                    C0.e horizontal = C0.b_2.W;
                    a0.d_2 verticalArrangement = a0.m_2.a;
                    a0.w measurePolicy = a0.u_2.a(new a0.j_2(8), horizontal, composer, 54);
                    // compositeKeyHash is read once here, before the node setup, and compared
                    // again further down.
                    int compositeKeyHash = composer.P;
                    e0_2 currentCompositionLocalMap = composer.m();
                    C0.o_2 materialized = C0.a_2.d(modifier, composer);
                    a1.n_2 factory = a1.i.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(factory);
                    } else {
                        composer.d0();
                    }

                    q0.d_2.O(a1.i.e, measurePolicy, composer);
                    q0.d_2.O(a1.i.d, currentCompositionLocalMap, composer);
                    a1.h_2 block = a1.i.f;
                    if (composer.O || !Intrinsics.areEqual(composer.G(), compositeKeyHash)) {
                        K0_2.o(compositeKeyHash, composer, compositeKeyHash, block);
                    }

                    q0.d_2.O(a1.i.c, materialized, composer);
                    // 4292467161L is 0xFFD9D9D9. It needs a long literal because it exceeds
                    // Integer.MAX_VALUE.
                    v0_2.a(null, J0.L_2.d(4292467161L), 0.0F, 0L, 0, composer, 48, 29);
                    j1_2.b("Starting camera...", null, J0.v_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 131066);

                    // Only the progress call and the label run between composer.U() and this call.
                    composer.p(true);
                }

                return Unit.INSTANCE;
            }
        }
    }

    public static final ScreenComposable roomCodePrompt=new ScreenComposable(0);

    public static final ScreenComposable codeLabel=new ScreenComposable(1);

    public static final ScreenComposable scanQrButton=new ScreenComposable(2);

    public static final ScreenComposable cameraStartingView=new ScreenComposable(3);


}
