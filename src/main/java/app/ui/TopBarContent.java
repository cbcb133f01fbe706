package app.ui;

import C0.Modifier;

import K4.Unit;

import X4.Function0;
import X4.Function3;

import Y4.Intrinsics;

import a0.RowScope;

import n0.ButtonColors;
import n0.ButtonDefaults;
import n0.ColorScheme;
import n0.ColorSchemeKt;
import n0.Shapes;
import n0.ShapesKt;
import n0.x0_2;

import app.flow.I0_2;

import y0.ComposableLambda;
import y0.ComposableLambdaKt;

/**
 * Action slot of the top bar: one button that calls onExit, labelled by ExitButtonLabel.
 */
public final class TopBarContent implements Function3 {
    public final ScreenConfig screenConfig;
    public final Function0 onExit;
    public final boolean showExit;

    public TopBarContent(ScreenConfig screenConfig, Function0 onExit, boolean showExit) {
        this.screenConfig = screenConfig;
        this.onExit = onExit;
        this.showExit = showExit;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        q0.o_2 composer = (q0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$TopAppBar");
        // When bits 0 and 4 of the changed mask give 16 and composer.x() holds, the button is not
        // emitted.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            a0.P_2 contentPadding = ButtonDefaults.a;
            I0_2 localColorScheme = ColorSchemeKt.a;
            // Button colors come from scheme fields w and x, read through the same local.
            ButtonColors buttonColors = ButtonDefaults.a(((ColorScheme) composer.k(localColorScheme)).w, ((ColorScheme) composer.k(localColorScheme)).x, 0L, 0L, composer, 12);
            C0.l_2 companion = C0.l_2.a;
            // Only the third padding value varies. It is 4 when compact and 8 otherwise; the other
            // sides stay 0.
            Modifier modifier = androidx.compose.foundation.layout.a_2.j(companion, 0.0F, 0.0F, this.screenConfig.isCompact() ? 4 : 8, 0.0F, 11);
            e0.d_2 shape = ((Shapes) composer.k(ShapesKt.a)).c;
            ComposableLambda label = ComposableLambdaKt.b(-1441093272, new ExitButtonLabel(this.showExit, this.screenConfig), composer);
            x0_2.b(this.onExit, modifier, false, shape, buttonColors, null, null, null, null, label, composer, 805306368, 484);
        }
        return Unit.INSTANCE;
    }
}
