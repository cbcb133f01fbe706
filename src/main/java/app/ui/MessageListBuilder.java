package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.ClipboardManager;

import app.events.ChatUiState;
import app.model.ChatMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import java.util.List;

/**
 * Builds the LazyColumn content. All messages are registered as one interval, keyed and typed by
 * lambdas over the same list.
 */
public final class MessageListBuilder implements Function1 {
    public final CoroutineScope scope;
    public final MutableState selectedKey;
    public final SnackbarHostState snackbarHostState;
    public final ChatUiState chatState;
    public final String highlightedKey;
    public final ClipboardManager clipboard;

    public MessageListBuilder(ChatUiState chatUiState, String highlightedKey, ClipboardManager clipboard, CoroutineScope coroutineScope, MutableState mutableState, SnackbarHostState snackbar) {
        this.chatState = chatUiState;
        this.highlightedKey = highlightedKey;
        this.clipboard = clipboard;
        this.scope = coroutineScope;
        this.selectedKey = mutableState;
        this.snackbarHostState = snackbar;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListScope lazyColumn = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        ChatUiState chatUiState = this.chatState;
        Function1 keyLambda = message -> ((ChatMessage) message).id;
        List messages = chatUiState.messages;
        int size = messages.size();
        Function1 itemKey = index -> keyLambda.invoke(messages.get((Integer) index));
        Function1 contentType = index -> null;
        CoroutineScope coroutineScope = this.scope;
        MutableState mutableState = this.selectedKey;
        SnackbarHostState snackbar = this.snackbarHostState;
        String highlightedKey = this.highlightedKey;
        ClipboardManager clipboard = this.clipboard;
        // The item content reads from the same list captured here, so each item's index resolves
        // against the list the interval was sized from.
        MessageItemContent itemContent = new MessageItemContent(messages, chatUiState, highlightedKey, clipboard, coroutineScope, mutableState, snackbar);
        Function4 itemLambda = new ComposableLambdaImpl(-632812321, true, itemContent);
        // A negative size is rejected. A size of zero adds nothing, so an empty message list
        // leaves the intervals untouched.
        // The new interval starts at the current total, and the total then grows by its size.
        // For example, a total of 5 plus 3 messages gives an interval at 5 and a new total of
        // 8. The start must be read before the total is increased.
        lazyColumn.items(size, itemKey, contentType, itemLambda);
        return Unit.INSTANCE;
    }
}
