/*
 * Copies a chat message for the user. It is invoked with the message, updates the clipboard and
 * the shared selection state at once, and hands the follow-up work to a coroutine.
 */
package app.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import app.model.ChatMessage;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Runs when a message is copied. It sends the content as text to the clipboard, marks the message
 * as selected, then launches a job with the snackbar controller, the message and the selection
 * state.
 */
public final class CopyMessageHandler implements Function1 {
    public final SnackbarHostState snackbarHostState;
    public final MutableState selectedKey;
    public final CoroutineScope scope;
    public final ClipboardManager clipboard;

    public CopyMessageHandler(ClipboardManager clipboard, CoroutineScope coroutineScope, MutableState mutableState, SnackbarHostState snackbar) {
        this.clipboard = clipboard;
        this.scope = coroutineScope;
        this.selectedKey = mutableState;
        this.snackbarHostState = snackbar;
    }

    @Override
    public final Object invoke(Object obj) {
        ChatMessage copiedMessage = (ChatMessage) obj;
        // A null message throws here, before the clipboard or the selection is touched.
        Intrinsics.checkNotNullParameter(copiedMessage, "copiedMessage");
        // The content is wrapped with an empty span list, so it is copied as plain text with no
        // styling.
        this.clipboard.setText(new AnnotatedString(copiedMessage.content, java.util.Collections.emptyList()));
        MutableState mutableState = this.selectedKey;
        // The selection state now holds this message's id, which the list items compare against
        // their own ids to mark the copied bubble as selected.
        mutableState.setValue(copiedMessage.id);
        // The job runs in the given scope, and invoke returns without waiting for it.
        // JoinResultCallback receives the selection state too, so it can act on it after the
        // snackbar work.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JoinResultCallback(this.snackbarHostState, copiedMessage, mutableState, null));
        return Unit.INSTANCE;
    }
}
