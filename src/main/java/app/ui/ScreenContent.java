package app.ui;

import app.events.ChatUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Repeats a RoomScreen call with the captured arguments.
 */
public final class ScreenContent implements Function2 {

    public final ChatUiState uiState;
    public final String text;
    public final Function0 onAction;
    public final Function1 onValue;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final int changed;

    public ScreenContent(ChatUiState uiState, String text, Function0 onAction, Function1 onValue, Function0 onSecondAction, Function0 onThirdAction, int changed) {
        this.uiState = uiState;
        this.text = text;
        this.onAction = onAction;
        this.onValue = onValue;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The argument order must match RoomScreen: text comes second and onValue fourth.
        // changed | 1 turns 6 into 7 before R().
        ChatScreenKt.RoomScreen(this.uiState, this.text, this.onAction, this.onValue, this.onSecondAction, this.onThirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
