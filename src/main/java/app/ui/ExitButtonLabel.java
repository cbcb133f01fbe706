package app.ui;

import K4.Unit;

import X4.Function3;

import Y4.Intrinsics;

import a0.RowScope;

import j1.TextStyle;

import n0.TextKt;
import n0.Typography;
import n0.TypographyKt;

/**
 * Label for the exit button in the top bar. It is "Exit" when showExit is true and "Leave"
 * otherwise.
 */
public final class ExitButtonLabel implements Function3 {
    public final boolean showExit;
    public final ScreenConfig screenConfig;

    public ExitButtonLabel(boolean showExit, ScreenConfig screenConfig) {
        this.showExit = showExit;
        this.screenConfig = screenConfig;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope rowScope = (RowScope) obj;
        q0.o_2 composer = (q0.o_2) obj2;
        int changed = ((Number) obj3).intValue();
        // A null row scope throws here, before anything is emitted.
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // When bits 0 and 4 of the changed mask give 16 and composer.x() holds, the label is not
        // emitted.
        if ((changed & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            String str = this.showExit ? "Exit" : "Leave";
            o1.k_2 fontWeight = o1.k_2.O;
            TextStyle textStyle;
            // Each branch has its own Q key, so compact and regular layouts are separate groups.
            // Compact reads Typography n; otherwise Typography m.
            if (this.screenConfig.isCompact()) {
                composer.Q(1484538342);
                textStyle = ((Typography) composer.k(TypographyKt.a)).n;
                composer.p(false);
            } else {
                composer.Q(1484541605);
                textStyle = ((Typography) composer.k(TypographyKt.a)).m;
                composer.p(false);
            }
            TextKt.b(str, null, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 196608, 0, 65502);
        }
        return Unit.INSTANCE;
    }
}
