/*
 * Keeps the room state, the room code, four callbacks and a flag value. When invoked with a
 * Composer, it calls ChatScreenKt.RoomScreen with all of them, so the room screen can be composed
 * again from the stored values. The Integer passed to invoke is unboxed and otherwise ignored.
 */
package app.ui;

import app.events.ChatUiState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Repeats a RoomScreen call with the captured arguments.
 */
public final class ScreenContent implements Function2 {

    public final ChatUiState uiState;
    public final String roomCode;
    public final Function0 onLeave;
    public final Function1 onComposerChange;
    public final Function0 onSend;
    public final Function0 onPickImage;
    /**
     * Never changes after construction; each invoke derives fresh flags from it instead of
     * updating it.
     */
    public final int changed;

    public ScreenContent(ChatUiState uiState, String roomCode, Function0 onLeave, Function1 onComposerChange, Function0 onSend, Function0 onPickImage, int changed) {
        this.uiState = uiState;
        this.roomCode = roomCode;
        this.onLeave = onLeave;
        this.onComposerChange = onComposerChange;
        this.onSend = onSend;
        this.onPickImage = onPickImage;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The argument order must match RoomScreen: roomCode comes second and onComposerChange fourth.
        // changed | 1 turns 6 into 7 before updateChangedFlags().
        ChatScreenKt.RoomScreen(this.uiState, this.roomCode, this.onLeave, this.onComposerChange, this.onSend, this.onPickImage, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
