package app.ui;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * When invoked, passes the message to the controller and then launches a ChatViewModel job on the
 * scope.
 */
public final class SnackbarAction implements kotlin.jvm.functions.Function0 {
    public final ClipboardManager controller;
    public final String message;
    public final CoroutineScope scope;
    public final SnackbarHostState snackbarHostState;

    public SnackbarAction(ClipboardManager controller, String message, CoroutineScope scope, SnackbarHostState snackbarHostState) {
        this.controller = controller;
        this.message = message;
        this.scope = scope;
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke() {
        AnnotatedString error = new AnnotatedString(message, java.util.Collections.emptyList());
        controller.setText(error);
        ChatViewModel action = new ChatViewModel(snackbarHostState, null);
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, action);
        return kotlin.Unit.INSTANCE;
    }
}
