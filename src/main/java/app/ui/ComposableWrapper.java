package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.legal.ui.AnimatorScaleCheck;
import session.ChatSession;

/* Re-invokes a captured composable when its restart scope is recomposed. */
public final class ComposableWrapper implements Function2 {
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
    public final Object invoke(Object composerArg, Object forceArg) {
        int which = index;
        Composer composer = (Composer) composerArg;
        Integer force = (Integer) forceArg;
        // Index 0 casts argument to Function2 and any other index casts it to ChatSession, so a
        // mismatched argument throws ClassCastException.
        switch (which) {
            case 0:
                {
                    force.getClass();
                    // The lowest bit is forced on before updateChangedFlags. forceArg is used only to throw on
                    // null.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    AnimatorScaleCheck.ReducedMotionContent((Function2) argument, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    force.intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    ChatScreenKt.ChatApp((ChatSession) argument, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }
}
