package app.ui;

import android.content.Context;
import app.chat.ChatActionHandler;
import app.chat.LaunchCallback;
import app.chat.ScannerLaunchAction;
import app.scan.ScanCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Three-argument callable chosen by kind. Kind 0 returns an image-pick launch action and kind 1 a
 * scan launch action; both read value as a Context. Any other kind draws the create-room button
 * content, with value as a painter that may be null.
 */
public final class ActionContent implements Function3 {

    public final int kind;
    public final Object value;

    public ActionContent(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 1:
                Function1 function1 = (Function1) p1;
                q0.o_2 composer = (q0.o_2) p2;
                int intValue = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(function1, "onScanned");
                composer.Q(-2141560611);
                g.a_2 scanContract = new g.a_2(2);
                composer.Q(-847954090);
                // & binds tighter than ^. With intValue 4, (4 & 14) ^ 6 = 2, so f() is not
                // consulted, but (4 & 6) == 4 marks a change. With intValue 0, 0 ^ 6 = 6 > 4, so
                // f(function1) decides.
                int callbackChanged = (intValue & 14 ^ 6) > 4 && composer.f(function1) || (intValue & 6) == 4 ? 1 : 0;
                Object rememberedCallback = composer.G();
                app.flow.O_2 emptyMarker = q0.l_2.a;
                // Remembers the result callback and the launch action across recompositions.
                if (callbackChanged != 0 || rememberedCallback == emptyMarker) {
                    rememberedCallback = new ScanCallback(4, function1);
                    composer.a0(rememberedCallback);
                }
                Function1 onResult = (Function1) rememberedCallback;
                composer.p(false);
                d.f_2 launcher = app.barcode.Z5.a(scanContract, onResult, composer);
                composer.Q(-847945042);
                boolean launcherChanged = composer.f(launcher);
                Object remembered = composer.G();
                // A new ScannerLaunchAction is built only when f() reports a new launcher or
                // nothing is stored yet. Otherwise the same Function0 object is returned across
                // calls.
                if (launcherChanged || remembered == emptyMarker) {
                    remembered = new ScannerLaunchAction((Context) this.value, 2, launcher);
                    composer.a0(remembered);
                }
                Function0 function0 = (Function0) remembered;
                composer.p(false);
                // Keep the Q(...) and p(false) calls balanced: this branch has three of each.
                composer.p(false);
                return function0;
            case 0:
                Function1 function12 = (Function1) p1;
                q0.o_2 composer2 = (q0.o_2) p2;
                int intValue2 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(function12, "onImagePicked");
                composer2.Q(-416623439);
                g.a_2 imageContract = new g.a_2(0);
                composer2.Q(-847995430);
                boolean callbackChanged2 = (intValue2 & 14 ^ 6) > 4 && composer2.f(function12) || (intValue2 & 6) == 4;
                final Context context2 = (Context) this.value;
                // Unlike the scan branch, the context also counts as an input, so a different
                // Context rebuilds the handler.
                boolean inputsChanged = callbackChanged2 | composer2.h(context2);
                Object rememberedCallback2 = composer2.G();
                app.flow.O_2 emptyMarker2 = q0.l_2.a;
                if (inputsChanged || rememberedCallback2 == emptyMarker2) {
                    rememberedCallback2 = new ChatActionHandler(function12, 5, context2);
                    composer2.a0(rememberedCallback2);
                }
                Function1 function13 = (Function1) rememberedCallback2;
                composer2.p(false);
                d.f_2 launcher2 = app.barcode.Z5.a(imageContract, function13, composer2);
                composer2.Q(-847971529);
                boolean launcherChanged2 = composer2.f(launcher2);
                Object remembered2 = composer2.G();
                if (launcherChanged2 || remembered2 == emptyMarker2) {
                    remembered2 = new LaunchCallback(launcher2, 1);
                    composer2.a0(remembered2);
                }
                Function0 function02 = (Function0) remembered2;
                composer2.p(false);
                composer2.p(false);
                return function02;
            default:
                a0.W_2 buttonScope = (a0.W_2) p1;
                q0.o_2 composer3 = (q0.o_2) p2;
                int intValue3 = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
                // Content is drawn unless the bits under mask 17 equal 16 and x() is true.
                if ((intValue3 & 17) != 16 || !composer3.x()) {
                    composer3.Q(1855202391);
                    P0.e painter = (P0.e) this.value;
                    // A null painter drops both the icon and the 8-wide spacer, leaving only the
                    // text.
                    if (painter != null) {
                        C0.l_2 modifierCompanion = C0.l_2.a;
                        n0.Y_2.a(painter, null, androidx.compose.foundation.layout.b_2.g(modifierCompanion, 20), 0L, composer3, 432, 8);
                        a0.e.a(androidx.compose.foundation.layout.b_2.j(modifierCompanion, 8), composer3);
                    }
                    composer3.p(false);
                    n0.j1_2.b("Create New Room", null, 0L, 0L, null, o1.k_2.O, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 196608, 0, 131038);
                } else {
                    composer3.L();
                }
                return Unit.INSTANCE;
        }
    }
}
