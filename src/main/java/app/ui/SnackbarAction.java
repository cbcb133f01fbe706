/*
 * Copies joinLink to the clipboard as an AnnotatedString with no span styles. It then launches a
 * coroutine on scope whose body is a ChatViewModel built with snackbarHostState.
 */
package app.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * When invoked, puts joinLink on the clipboard and then launches a ChatViewModel job on the
 * scope.
 */
public final class SnackbarAction implements kotlin.jvm.functions.Function0 {
    public final ClipboardManager clipboard;
    public final String joinLink;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;

    public SnackbarAction(ClipboardManager clipboard, String joinLink, CoroutineScope scope, SnackbarHostState snackbarHostState) {
        this.clipboard = clipboard;
        this.joinLink = joinLink;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke() {
        AnnotatedString text = new AnnotatedString(joinLink, java.util.Collections.emptyList());
        // The clipboard write runs on the caller's thread, before the job is launched and apart
        // from it.
        clipboard.setText(text);
        ChatViewModel snackbarJob = new ChatViewModel(snackbarHostState, null);
        // EmptyCoroutineContext adds nothing to scope's context, and DEFAULT start schedules the
        // job at once. The returned Job is dropped, so nothing waits for it.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, snackbarJob);
        return kotlin.Unit.INSTANCE;
    }
}
