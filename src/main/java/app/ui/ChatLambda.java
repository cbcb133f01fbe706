package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.legal.ui.LegalScreens;
import components.CommonComponents;

/**
 * kind picks the target: 0 calls Container, 1 calls ConsentScreen, and any other value calls
 * UrlLinks.MessageImage, which casts second to String.
 */
public final class ChatLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * second must fit the cast for the chosen kind: Function3 for 0, Function0 for 1. Any other kind
     * with a non-String second throws ClassCastException.
     */
    public ChatLambda(Object first, Function second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        Integer integer = (Integer) changedArg;
        switch (kind) {
            case 0:
                {
                    // A null changedArg throws here before anything is drawn; kind 1 does the same
                    // through intValue().
                    integer.getClass();
                    // Every branch ORs bit 0 into the captured bits before calling updateChangedFlags.
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    Function3 content = (Function3) second;
                    CommonComponents.Container((Modifier) first, content, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    integer.intValue();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    LegalScreens.ConsentScreen((Function0) first, (Function0) second, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
            default:
                {
                    integer.getClass();
                    int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    UrlLinks.MessageImage((String) second, (Modifier) first, composer, updatedChanged);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Always kind 2, so text reaches UrlLinks.MessageImage.
     */
    public ChatLambda(String text, Modifier modifier, int changed) {
        this.kind = 2;
        this.second = text;
        this.first = modifier;
        this.changed = changed;
    }
}
