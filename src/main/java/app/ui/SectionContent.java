/*
 * Keeps the home state, four callbacks and a flag value, and when invoked with a Composer calls
 * ChatScreenKt.HomeScreen with them, so the home screen can be composed again; the Integer
 * argument is unboxed and ignored.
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
 * Repeats a HomeScreen call with the captured arguments.
 */
public final class SectionContent implements Function2 {

    public final ChatUiState uiState;
    public final Function1 onRoomCodeChange;
    public final Function0 onCreateRoom;
    public final Function0 onJoinRoom;
    public final Function0 onScanQr;
    public final int changed;

    /**
     * Parameter order equals the HomeScreen argument order, with changed last; no argument is
     * null-checked here.
     */
    public SectionContent(ChatUiState uiState, Function1 onRoomCodeChange, Function0 onCreateRoom, Function0 onJoinRoom, Function0 onScanQr, int changed) {
        this.uiState = uiState;
        this.onRoomCodeChange = onRoomCodeChange;
        this.onCreateRoom = onCreateRoom;
        this.onJoinRoom = onJoinRoom;
        this.onScanQr = onScanQr;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Here onRoomCodeChange comes before onCreateRoom, unlike ScreenContent. changed | 1 sets the lowest
        // bit before updateChangedFlags().
        ChatScreenKt.HomeScreen(this.uiState, this.onRoomCodeChange, this.onCreateRoom, this.onJoinRoom, this.onScanQr, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
