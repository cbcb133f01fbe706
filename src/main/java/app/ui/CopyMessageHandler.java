package app.ui;

import app.chat.ChatMessage;
import app.checks.Intrinsics;
import app.core.Unit;
import app.flow.MutableState;
import app.functions.Function1;
import app.jobs.CoroutineScopes;
import app.material.SnackbarController;
import app.platform.AndroidEventSink;
import app.platform.EventSink;
import app.scopes.CoroutineScope;
import app.text.AnnotatedText;

/**
 * Runs when a message is copied. It sends the content as text to the event sink, marks the message
 * as selected, then launches a job with the snackbar controller, the message and the selection
 * state.
 */
public final class CopyMessageHandler implements Function1 {
    public final SnackbarController snackbarController;
    public final MutableState $selectedKey;
    public final CoroutineScope $scope;
    public final EventSink onEvent;

    public CopyMessageHandler(EventSink eventSink, CoroutineScope coroutineScope, MutableState mutableState, SnackbarController snackbar) {
        this.onEvent = eventSink;
        this.$scope = coroutineScope;
        this.$selectedKey = mutableState;
        this.snackbarController = snackbar;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatMessage copiedMessage = (ChatMessage) obj;
        Intrinsics.checkNotNullParameter(copiedMessage, "copiedMessage");
        ((AndroidEventSink) this.onEvent).send(new AnnotatedText(copiedMessage.content, null, 6));
        Object delegatedProperties = ChatScreenKt.delegatedProperties;
        MutableState mutableState = this.$selectedKey;
        // The selection is set before the launch, so the bubble already shows as selected while
        // the job runs.
        mutableState.setValue(copiedMessage.id);
        CoroutineScopes.launch(this.$scope, null, null, new JoinResultCallback(this.snackbarController, copiedMessage, mutableState, null), 3);
        return Unit.INSTANCE;
    }
}
