package app.ui;

import app.checks.Intrinsics;
import app.core.Unit;
import app.events.ChatUiState;
import app.flow.MutableState;
import app.functions.Function1;
import app.holders.IntervalContent;
import app.intervals.IntervalList;
import app.items.Interval;
import app.keys.KeyLambda;
import app.lambdas.ComposableLambda;
import app.lazy.LazyListContent;
import app.lazylayout.ListLambda;
import app.lazylayout.TextBuilder;
import app.material.ItemKeyLambda;
import app.material.SnackbarController;
import app.platform.EventSink;
import app.scopes.CoroutineScope;
import app.vectors.MutableVector;

import java.util.List;

/**
 * Builds the LazyColumn content. All messages are registered as one interval, keyed and typed by
 * lambdas over the same list.
 */
public final class MessageListBuilder implements Function1 {
    public final CoroutineScope $scope;
    public final MutableState $selectedKey;
    public final SnackbarController snackbarController;
    public final ChatUiState chatState;
    public final String highlightedKey;
    public final EventSink onEvent;

    public MessageListBuilder(ChatUiState chatUiState, String str, EventSink eventSink, CoroutineScope coroutineScope, MutableState mutableState, SnackbarController snackbar) {
        this.chatState = chatUiState;
        this.highlightedKey = str;
        this.onEvent = eventSink;
        this.$scope = coroutineScope;
        this.$selectedKey = mutableState;
        this.snackbarController = snackbar;
    }

    @Override
    public final Object invoke(Object obj) {
        LazyListContent lazyColumn = (LazyListContent) obj;
        Intrinsics.checkNotNullParameter(lazyColumn, "$this$LazyColumn");
        ChatUiState chatUiState = this.chatState;
        KeyLambda keyLambda = new KeyLambda(2);
        List messages = chatUiState.messages;
        int size = messages.size();
        ItemKeyLambda itemKey = new ItemKeyLambda(keyLambda, 8, messages);
        ListLambda contentType = new ListLambda(15, messages);
        CoroutineScope coroutineScope = this.$scope;
        MutableState mutableState = this.$selectedKey;
        SnackbarController snackbar = this.snackbarController;
        String str = this.highlightedKey;
        EventSink eventSink = this.onEvent;
        // The item content reads from the same list captured here, so each item's index resolves
        // against the list the interval was sized from.
        MessageItemContent itemContent = new MessageItemContent(messages, chatUiState, str, eventSink, coroutineScope, mutableState, snackbar);
        ComposableLambda itemLambda = new ComposableLambda(-632812321, itemContent, true);
        IntervalContent intervalContent = new IntervalContent(itemKey, contentType, itemLambda, 22);
        IntervalList intervals = lazyColumn.intervals;
        // A negative size is rejected. A size of zero adds nothing, so an empty message list
        // leaves the intervals untouched.
        if (size < 0) {
            String message = TextBuilder.concat(size, "size should be >=0, but was ").toString();
            throw new IllegalArgumentException(message);
        }
        if (size != 0) {
            // The new interval starts at the current total, and the total then grows by its size.
            // For example, a total of 5 plus 3 messages gives an interval at 5 and a new total of
            // 8. The start must be read before the total is increased.
            int start = intervals.totalSize;
            Interval interval = new Interval(start, size, intervalContent);
            intervals.totalSize += size;
            ((MutableVector) intervals.vector).add(interval);
        }
        return Unit.INSTANCE;
    }
}
