/*
 * A coroutine body written as a SuspendLambda state machine. create copies the captured host state
 * into a fresh instance for each launch, invoke starts that copy, and invokeSuspend shows a short
 * snackbar, returning early while it is suspended.
 */
package app.ui;

import androidx.compose.material3.SnackbarDuration;
import androidx.compose.material3.SnackbarHostState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The job SnackbarAction launches after copying the join link: it shows the "Join link copied"
 * snackbar on the host state.
 */
public final class ChatViewModel extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 means not started. It is set to 1 before showSnackbar, so a resume after suspension takes
     * the else branch instead of showing the snackbar again.
     */
    public int label;
    public final SnackbarHostState snackbarHostState;

    public ChatViewModel(SnackbarHostState snackbarHostState, Continuation continuation) {
        super(2, continuation);
        this.snackbarHostState = snackbarHostState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create, so this object's own label is not
        // advanced by a run.
        return ((ChatViewModel) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ChatViewModel(this.snackbarHostState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // When showSnackbar suspends, COROUTINE_SUSPENDED is passed up. The coroutine
            // re-enters here with label 1 once the snackbar has been dismissed or has timed out.
            if (this.snackbarHostState.showSnackbar("Join link copied", null, false, SnackbarDuration.Short, this) == suspended) {
                return suspended;
            }
        } else {
            // On resume, a failed result such as a cancellation while the snackbar was showing is
            // rethrown instead of finishing normally.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
