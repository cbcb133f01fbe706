/*
 * Captures the arguments of one ChatBubble call: the message, the current user id, two booleans
 * and a callback. When invoked with a Composer, it calls ChatScreenKt.ChatBubble again with them,
 * so the bubble can be drawn again from the stored values.
 */
package app.ui;

import app.model.ChatMessage;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScannerContent implements Function2 {

    public final ChatMessage message;
    public final String currentUserId;
    public final boolean isNewest;
    public final boolean isSelected;
    public final Function1 onCopy;
    public final int changed;

    /**
     * Parameter order matches the ChatBubble call, with changed last; nothing is null-checked
     * here.
     */
    public ScannerContent(ChatMessage message, String currentUserId, boolean isNewest, boolean isSelected, Function1 onCopy, int changed) {
        this.message = message;
        this.currentUserId = currentUserId;
        this.isNewest = isNewest;
        this.isSelected = isSelected;
        this.onCopy = onCopy;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // changed | 1 sets the lowest bit before updateChangedFlags(). The Integer argument itself is ignored.
        ChatScreenKt.ChatBubble(this.message, this.currentUserId, this.isNewest, this.isSelected, this.onCopy, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
