package app.ui;

import C0.Modifier;

import K4.Unit;

import X4.Function2;

import j1.TextStyle;

import n0.TextKt;
import n0.Typography;
import n0.TypographyKt;

/**
 * Text in Typography o with padding of 8 and 3.
 */
public final class LabelText implements Function2 {
    public final String text;
    public final long color;

    /**
     * Color comes first and text second, the reverse of the field order. Callers must pass them in
     * that order.
     */
    public LabelText(long color, String text) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q0.o_2 composer = (q0.o_2) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            TextStyle textStyle = ((Typography) composer.k(TypographyKt.a)).o;
            Modifier modifier = androidx.compose.foundation.layout.a_2.h(C0.l_2.a, 8, 3);
            TextKt.b(this.text, modifier, this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65528);
        }
        return Unit.INSTANCE;
    }
}
