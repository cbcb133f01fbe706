/*
 * Drives the room-join callbacks. ChatActionHandler kind 2 passes a kind 2 handler to joinRoom; on
 * success, that handler subscribes to the user count with a kind 0 handler and stores the
 * subscription as a CancelHandle in userCountSubscription. The kind 0 handler waits for more than
 * one user, then tears that subscription down and starts observing the room. Kind 1 handles a
 * plain join result by observing the room at once.
 */
package app.events;

import app.model.Cancellable;
import app.model.Results;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Room join and user-count callbacks of the chat view model, selected by kind. */
public final class JoinRoomHandler implements Function1 {
    public final int kind;
    public final String roomCode;
    public final ChatViewModel viewModel;

    public JoinRoomHandler(String roomCode, ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.roomCode = roomCode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                // Another user is present: stop watching the count and start observing the room
                if (((Integer) arg).intValue() > 1) {
                    ChatViewModel vm = this.viewModel;
                    Function0 subscription = vm.userCountSubscription;
                    if (subscription != null) {
                        subscription.invoke();
                    }
                    // Cleared so that the screen's cleanup in ChatActionHandler does not invoke
                    // the same handle a second time. Counts of 0 or 1 skip this block and leave
                    // the subscription running.
                    vm.userCountSubscription = null;
                    vm.observeRoom(this.roomCode);
                    // Entering the room resets the count to 1; the count that opened it is kept.
                    vm.reduce(new UserCountUpdated((Integer) arg));
                }
                return Unit.INSTANCE;
            case 1: {
                Object value = Results.unbox(arg);
                boolean failed = value instanceof Result.Failure;
                ChatViewModel vm = this.viewModel;
                if (!failed) {
                    vm.reduce(new BusyChanged(false));
                    vm.observeRoom(this.roomCode);
                }
                Throwable error = Results.exceptionOrNull(value);
                if (error != null) {
                    error.getMessage();
                    vm.reduce(new BusyChanged(false));
                    String message;
                    // Busy is cleared on both outcomes, and a failure without a message shows the
                    // fallback text.
                    vm.reduce(new ErrorChanged((message = error.getMessage()) == null ? "Unable to join room" : message));
                }
                return Unit.INSTANCE;
            }
            default: {
                Object value = Results.unbox(arg);
                // A failed join here shows no error and starts no subscription.
                if (!(value instanceof Result.Failure)) {
                    ChatViewModel vm = this.viewModel;
                    Cancellable subscription = vm.backend.observeUserCount(new JoinRoomHandler(vm, this.roomCode));
                    vm.userCountSubscription = new CancelHandle(subscription, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Always builds the kind 0 user-count callback; the default branch uses it.
     */
    public JoinRoomHandler(ChatViewModel viewModel, String roomCode) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.roomCode = roomCode;
    }
}
