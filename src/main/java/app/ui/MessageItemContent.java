/*
 * Composes one row of the message LazyColumn. The lazy list passes the item scope and index, and
 * the message is read from the list captured at construction. A row is marked highlighted when its
 * id equals highlightedKey, and selected when it equals the id held in the shared selection state.
 * ChatScreenKt.ChatBubble draws the row, using a copy handler that is remembered across
 * recompositions.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;

import app.events.ChatUiState;
import app.model.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Extends Lambda with arity 4 to match the lazy item signature of scope, index, composer and
 * change flags.
 */
public final class MessageItemContent extends Lambda implements Function4 {
    public final CoroutineScope scope;
    public final MutableState selectedKey;
    public final SnackbarHostState snackbarHostState;
    public final ChatUiState chatState;
    /**
     * Index lookups go to this list, so it must be the same list whose size and keys were given to
     * the lazy list.
     */
    public final List cachedMessages;
    public final String highlightedKey;
    public final ClipboardManager clipboard;

    public MessageItemContent(List list, ChatUiState chatUiState, String highlightedKey, ClipboardManager clipboard, CoroutineScope coroutineScope, MutableState mutableState, SnackbarHostState snackbar) {
        super(4);
        this.cachedMessages = list;
        this.chatState = chatUiState;
        this.highlightedKey = highlightedKey;
        this.clipboard = clipboard;
        this.scope = coroutineScope;
        this.selectedKey = mutableState;
        this.snackbarHostState = snackbar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope items = (LazyItemScope) obj;
        int index = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int changedFlags = ((Number) obj4).intValue();
        // If the caller has not already settled the scope's status, the composer compares it: 4
        // means changed and 2 means unchanged.
        if ((changedFlags & 6) == 0) {
            changedFlags |= composer.changed(items) ? 4 : 2;
        }
        // The index is handled the same way in the next bit field: 32 if it changed, 16 if not.
        if ((changedFlags & 48) == 0) {
            changedFlags |= composer.changed(index) ? 32 : 16;
        }
        // The row is skipped only when the composer can skip and the masked flags equal 146. That
        // value is the unchanged marks 2 and 16 plus bit 128 from the caller, with bit 0 clear.
        // For example, an unchanged scope and index with 128 set give 2 + 16 + 128 = 146.
        if ((changedFlags & 147) != 146 || !composer.getSkipping()) {
            // An index outside the list makes List.get throw.
            ChatMessage chatMessage = (ChatMessage) this.cachedMessages.get(index);
            composer.startReplaceGroup(1478580331);
            ChatUiState chatUiState = this.chatState;
            boolean isHighlighted = Intrinsics.areEqual(chatMessage.id, this.highlightedKey);
            MutableState mutableState = this.selectedKey;
            // Reading the MutableState inside composition subscribes this row to selection
            // changes, so selecting another message recomposes it.
            boolean isSelected = Intrinsics.areEqual((String) mutableState.getValue(), chatMessage.id);
            composer.startReplaceGroup(463346704);
            ClipboardManager clipboard = this.clipboard;
            // The copy handler is rebuilt only when the clipboard or scope instance changes. The
            // selection state and snackbar controller are not keys.
            boolean clipboardChanged = composer.changedInstance(clipboard);
            CoroutineScope coroutineScope = this.scope;
            boolean changed = clipboardChanged | composer.changedInstance(coroutineScope);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new CopyMessageHandler(clipboard, coroutineScope, mutableState, this.snackbarHostState);
                composer.updateRememberedValue(remembered);
            }
            Function1 onCopy = (Function1) remembered;
            composer.endReplaceGroup();
            ChatScreenKt.ChatBubble(chatMessage, chatUiState.currentUserId, isHighlighted, isSelected, onCopy, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
