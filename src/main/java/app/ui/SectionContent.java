package app.ui;

import app.events.ChatUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Repeats a HomeScreen call with the captured arguments.
 */
public final class SectionContent implements Function2 {

    public final ChatUiState uiState;
    public final Function1 onValue;
    public final Function0 onAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final int changed;

    public SectionContent(ChatUiState uiState, Function1 onValue, Function0 onAction, Function0 onSecondAction, Function0 onThirdAction, int changed) {
        this.uiState = uiState;
        this.onValue = onValue;
        this.onAction = onAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Here onValue comes before onAction, unlike ScreenContent. changed | 1 sets the lowest
        // bit before R().
        ChatScreenKt.HomeScreen(this.uiState, this.onValue, this.onAction, this.onSecondAction, this.onThirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
