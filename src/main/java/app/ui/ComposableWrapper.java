package app.ui;

import app.legal.ui.AnimatorScaleCheck;
import app.model.ScreenModel;

/* Re-invokes a captured composable when its restart scope is recomposed. */
public final class ComposableWrapper implements X4.e {
    public final int index;
    public final Object argument;
    public final int $$changed;

    /**
     * Arguments arrive as changed, index, argument, which is not the field order, so swapping the
     * first two silently picks the wrong branch.
     */
    public ComposableWrapper(int changed, int index, Object argument) {
        this.index = index;
        this.argument = argument;
        this.$$changed = changed;
    }

    @Override
    public final Object f(Object composerArg, Object forceArg) {
        int which = index;
        q0.o_2 composer = (q0.o_2) composerArg;
        Integer force = (Integer) forceArg;
        // Index 0 casts argument to y0.a_2 and any other index casts it to ScreenModel, so a
        // mismatched argument throws ClassCastException.
        switch (which) {
            case 0:
                {
                    force.getClass();
                    // The lowest bit is forced on before R. forceArg is used only to throw on
                    // null.
                    int updatedChanged = q0.d_2.R($$changed | 1);
                    AnimatorScaleCheck.Check((y0.a_2) argument, composer, updatedChanged);
                    return K4.o_2.a;
                }
            default:
                {
                    force.intValue();
                    int updatedChanged = q0.d_2.R($$changed | 1);
                    ChatScreenKt.ChatScreen((ScreenModel) argument, composer, updatedChanged);
                    return K4.o_2.a;
                }
        }
    }
}
