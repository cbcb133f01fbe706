/*
 * Wraps a ChatViewModel and a kind into a no-argument action that sends one singleton request
 * event to handleAction each time it runs and returns Unit.
 */
package app.ui;

import app.events.ChatViewModel;
import app.events.CreateRoomRequested;
import app.events.JoinRoomRequested;
import app.events.LeaveRoomRequested;
import app.events.SendMessageRequested;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Maps kind to a view-model action: 0 create room, 1 join room, 3 send message.
 */
public final class NavigationAction implements Function0 {

    public final int kind;
    public final ChatViewModel viewModel;

    /**
     * viewModel comes first; for example, NavigationAction(vm, 3) sends SendMessageRequested on
     * every invoke.
     */
    public NavigationAction(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.handleAction(CreateRoomRequested.INSTANCE);
                break;
            case 1:
                this.viewModel.handleAction(JoinRoomRequested.INSTANCE);
                break;
            case 3:
                this.viewModel.handleAction(SendMessageRequested.INSTANCE);
                break;
            // Any kind not listed, including 2, sends LeaveRoomRequested instead of failing.
            default:
                this.viewModel.handleAction(LeaveRoomRequested.INSTANCE);
                break;
        }
        return Unit.INSTANCE;
    }
}
