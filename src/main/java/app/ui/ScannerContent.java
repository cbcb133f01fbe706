package app.ui;

import app.model.ChatMessage;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Repeats a ChatBubble call with the captured arguments.
 */
public final class ScannerContent implements Function2 {

    public final ChatMessage message;
    public final String text;
    public final boolean isMine;
    public final boolean showHeader;
    public final Function1 onValue;
    public final int changed;

    public ScannerContent(ChatMessage message, String text, boolean isMine, boolean showHeader, Function1 onValue, int changed) {
        this.message = message;
        this.text = text;
        this.isMine = isMine;
        this.showHeader = showHeader;
        this.onValue = onValue;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // changed | 1 sets the lowest bit before R(). The Integer argument itself is ignored.
        ChatScreenKt.ChatBubble(this.message, this.text, this.isMine, this.showHeader, this.onValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
