/*
 * A coroutine body that shows a short "Message copied" snackbar. After the snackbar ends, it
 * clears the selected key only if the key still equals the copied message's id. create copies the
 * three captured values into each new instance, and label records whether the snackbar has already
 * been shown.
 */
package app.ui;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.MutableState;

import app.model.ChatMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * The job CopyMessageHandler launches after copying a message: it shows the "Message copied"
 * snackbar and, once it is gone, clears the selection if it still points at this message.
 */
public final class JoinResultCallback extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final SnackbarHostState snackbarHostState;
    public final ChatMessage message;
    /**
     * Compose state shared with the screen. It is read and possibly cleared only after the
     * snackbar finishes.
     */
    public final MutableState selectedKey;

    public JoinResultCallback(SnackbarHostState snackbarHostState, ChatMessage message, MutableState selectedKey, Continuation continuation) {
        super(2, continuation);
        this.snackbarHostState = snackbarHostState;
        this.message = message;
        this.selectedKey = selectedKey;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((JoinResultCallback) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new JoinResultCallback(this.snackbarHostState, this.message, this.selectedKey, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // Suspends for as long as the snackbar is visible. The rest of the method runs on the
            // resume that follows.
            if (this.snackbarHostState.showSnackbar("Message copied", null, false, SnackbarDuration.Short, this) == suspended) {
                return suspended;
            }
        } else {
            // Resumed after the snackbar. A failure such as cancellation is rethrown here, so the
            // selection is then left untouched.
            ResultKt.throwOnFailure(obj);
        }
        // Compared with equals. For example, selection "m7" and message id "m7" clear it, while a
        // different message chosen during the snackbar, say "m9", stays selected.
        if (Intrinsics.areEqual(this.selectedKey.getValue(), this.message.id)) {
            this.selectedKey.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
