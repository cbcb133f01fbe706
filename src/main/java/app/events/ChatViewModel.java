/*
 * Drives the chat screen: handleAction takes each AppEvent, does its socket and backend work
 * around a call to reduce, and reduce is the only method here that writes _state. reduce builds
 * the next ChatUiState from the current one and publishes it only when it differs. observeRoom
 * switches rooms: it ends the previous room's work, moves the route to a RoomRoute, and starts the
 * message load, typing listener and user-count subscription. Leaving a room undoes these and
 * clears the backend's per-room caches. setTyping emits userTyping or stopTyping only when the
 * flag changes while a room is open.
 */
package app.events;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import io.socket.client.Socket;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import app.chat.RoomCallback;
import app.chat.ClickAction;
import app.chat.SocketManager;
import app.chat.WebRtcTransferManager;
import app.chat.TransferSession;

import app.chat2.AndroidChatBackend;
import app.chat2.LoadRoomMessagesJob;
import app.chat2.TypingEventHandler;

import app.model.Cancellable;
import app.model.MessageType;
import app.model.Results;
import app.qr.QrCodeParser;

import app.settings.AppSettings;

import app.barcode.Logger;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the chat screen state and turns AppEvents into state changes (reduce) and backend calls
 * (handleAction). observeJob and userCountSubscription belong to the room being observed. They are
 * cancelled before another room is observed or the room is left. isTyping is the last typing flag
 * sent for that room, and is null when none has been sent yet.
 */
public final class ChatViewModel {
    public final AndroidChatBackend backend;
    public final MutableState _state;
    public Cancellable observeJob;
    public kotlin.jvm.functions.Function0 userCountSubscription;
    public Boolean isTyping;

    public ChatViewModel(String userId, AndroidChatBackend backend) {
        // The first state is the lobby, with empty inputs, no messages, one connected user and no
        // error, busy flag or transfer.
        ChatUiState initialState = new ChatUiState(LobbyRoute.INSTANCE, "", "", userId, kotlin.collections.CollectionsKt.emptyList(), false, 1, false, null, null, null, null);
        Intrinsics.checkNotNullParameter(backend, "backend");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.backend = backend;
        // structuralEqualityPolicy compares a newly set value with equals, so an equal ChatUiState
        // does not notify observers; reduce also compares before setting.
        this._state = SnapshotStateKt.mutableStateOf(initialState, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final ChatUiState getState() {
        return (ChatUiState) this._state.getValue();
    }

    /**
     * Pure state transition that derives a new ChatUiState from the event and publishes it only if
     * it differs. Socket and backend work lives in handleAction. Socket events, database updates and
     * the screens call it from different threads, so one reduce runs at a time and none is lost.
     */
    public final synchronized void reduce(AppEvent event) {
        // The current state is read inside the lock, so two concurrent events never both start
        // from the same old state.
        ChatUiState state = getState();
        Intrinsics.checkNotNullParameter(state, "state");
        String errorMessage = state.errorMessage;
        String roomCodeInput = state.roomCodeInput;
        String composerText = state.composerText;
        ChatRoute lobbyRoute = LobbyRoute.INSTANCE;
        if (event instanceof RoomCodeChanged) {
            // Stored trimmed, so "  ab12 " becomes "ab12" and later blank checks and joins see it
            // without spaces.
            String trimmed = StringsKt.trim(((RoomCodeChanged) event).value).toString();
            // An unchanged code still builds a new state while an error is shown, because mask
            // 3837 also writes null into errorMessage, so editing the code field clears the error.
            if (!Intrinsics.areEqual(trimmed, roomCodeInput) || errorMessage != null) {
                state = ChatUiState.copy$default(state, null, trimmed, null, null, false, 0, false, null, null, null, null, 3837);
            }
        } else if (event instanceof ComposerChanged) {
            ComposerChanged composerChanged = (ComposerChanged) event;
            if (!Intrinsics.areEqual(composerText, composerChanged.value)) {
                // Mask 4091 replaces only composerText.
                state = ChatUiState.copy$default(state, null, null, composerChanged.value, null, false, 0, false, null, null, null, null, 4091);
            }
        } else if (event instanceof EnterRoom) {
            EnterRoom enterRoom = (EnterRoom) event;
            // Mask 136 keeps only isBusy (bit 128). The route becomes the RoomRoute, roomCodeInput
            // takes the code, the composer and messages are emptied, typing goes false, users go
            // back to 1, and the error and media fields become null.
            state = ChatUiState.copy$default(state, new RoomRoute(enterRoom.roomCode), enterRoom.roomCode, "", kotlin.collections.CollectionsKt.emptyList(), false, 1, false, null, null, null, null, 136);
        } else if (event instanceof MessagesUpdated) {
            MessagesUpdated messagesUpdated = (MessagesUpdated) event;
            if (!Intrinsics.areEqual(state.messages, messagesUpdated.value)) {
                // Masks 4079, 4063, 4031, 3967 and 3839 in this and the next branches each replace
                // one field: messages, typing, user count, busy and error.
                state = ChatUiState.copy$default(state, null, null, null, messagesUpdated.value, false, 0, false, null, null, null, null, 4079);
            }
        } else if (event instanceof TypingUpdated) {
            boolean typing = ((TypingUpdated) event).isTyping;
            if (state.isRemoteTyping != typing) {
                state = ChatUiState.copy$default(state, null, null, null, null, typing, 0, false, null, null, null, null, 4063);
            }
        } else if (event instanceof UserCountUpdated) {
            int count = ((UserCountUpdated) event).value;
            // at least the current user is always counted
            if (count < 1) {
                count = 1;
            }
            if (state.connectedUsers != count) {
                state = ChatUiState.copy$default(state, null, null, null, null, false, count, false, null, null, null, null, 4031);
            }
        } else if (event instanceof BusyChanged) {
            boolean busy = ((BusyChanged) event).value;
            if (state.isBusy != busy) {
                state = ChatUiState.copy$default(state, null, null, null, null, false, 0, busy, null, null, null, null, 3967);
            }
        } else if (event instanceof ErrorChanged) {
            ErrorChanged errorChanged = (ErrorChanged) event;
            if (!Intrinsics.areEqual(errorMessage, errorChanged.value)) {
                state = ChatUiState.copy$default(state, null, null, null, null, false, 0, false, errorChanged.value, null, null, null, 3839);
            }
        } else if (event instanceof MediaTransferProgressChanged) {
            MediaTransferProgressChanged transfer = (MediaTransferProgressChanged) event;
            String currentMode = state.mediaTransferMode;
            // A null mode in the event keeps the current mode, while a null progress or label is
            // stored as null.
            String mode = transfer.mode;
            if (mode == null) {
                mode = currentMode;
            }
            Float currentProgress = state.mediaTransferProgress;
            Float progress = transfer.progress;
            // Progress is compared by float value, with null matching only null. With current 0.5
            // and event 0.5, and the same label and mode, no new state is built.
            if ((currentProgress == null ? progress != null : progress == null || currentProgress.floatValue() != progress.floatValue())
                    || !Intrinsics.areEqual(state.mediaTransferLabel, transfer.label) || !Intrinsics.areEqual(currentMode, mode)) {
                // Mask 511 replaces progress, label and mode together.
                state = ChatUiState.copy$default(state, null, null, null, null, false, 0, false, null, transfer.progress, transfer.label, mode, 511);
            }
        } else if (event.equals(CreateRoomRequested.INSTANCE)) {
            // Mask 3711 replaces isBusy and errorMessage, so a create request turns busy on and
            // clears any error.
            state = ChatUiState.copy$default(state, null, null, null, null, false, 0, true, null, null, null, null, 3711);
        } else if (event.equals(JoinRoomRequested.INSTANCE)) {
            // This reads roomCodeInput as stored, which RoomCodeChanged has already trimmed.
            if (StringsKt.isBlank(roomCodeInput)) {
                // A blank code shows an error and leaves isBusy as it was; handleAction then finds
                // the code blank and does not join.
                state = ChatUiState.copy$default(state, null, null, null, null, false, 0, false, "Room code is required", null, null, null, 3839);
            } else {
                state = ChatUiState.copy$default(state, null, null, null, null, false, 0, true, null, null, null, null, 3711);
            }
        } else if (event.equals(LeaveRoomRequested.INSTANCE)) {
            // Mask 10 keeps roomCodeInput (bit 2), so the lobby field still shows the code of the
            // room just left. Every other field returns to its starting value: lobby route, empty
            // composer and messages, one user, not busy, no error or transfer.
            state = ChatUiState.copy$default(state, lobbyRoute, null, "", kotlin.collections.CollectionsKt.emptyList(), false, 1, false, null, null, null, null, 10);
        } else {
            if (!event.equals(SendMessageRequested.INSTANCE)) {
                // Any event type not handled above throws here, before any state is published.
                throw new NoWhenBranchMatchedException();
            }
            // Sending clears the composer and the remote-typing flag (mask 4059). A composer that
            // fails the isBlank test is left as is.
            if (!StringsKt.isBlank(StringsKt.trim(composerText).toString())) {
                state = ChatUiState.copy$default(state, null, null, "", null, false, 0, false, null, null, null, null, 4059);
            }
        }
        // Compared with equals over all fields; an event that changes nothing leaves _state
        // untouched.
        if (!state.equals(getState())) {
            this._state.setValue(state);
        }
    }

    /**
     * SendMessageRequested runs its backend work before reduce, because reduce empties
     * composerText and would leave nothing to send. Every other backend step runs after reduce and
     * reads the state reduce produced.
     */
    public final void handleAction(AppEvent event) {
        Reflection.getOrCreateKotlinClass(event.getClass()).getSimpleName();
        if (event.equals(SendMessageRequested.INSTANCE)) {
            ChatRoute chatRoute = getState().route;
            RoomRoute roomRoute;
            if (chatRoute instanceof RoomRoute) {
                roomRoute = (RoomRoute) chatRoute;
            } else {
                roomRoute = null;
            }
            if (roomRoute != null) {
                // The trimmed text is sent, so "  hi " goes out as "hi".
                String text = StringsKt.trim(getState().composerText).toString();
                if (!StringsKt.isBlank(text)) {
                    this.backend.sendMessage(roomRoute.roomCode, getState().currentUserId, text, MessageType.TEXT);
                    if (AppSettings.enabled) {
                        AppSettings.insertCount.incrementAndGet();
                        AppSettings.log("insert");
                    }
                    // Runs while the route is still a RoomRoute, so setTyping does not return
                    // early and can emit stopTyping.
                    setTyping(false);
                }
            }
        }
        // Leaving needs the room being left, which reduce replaces with the lobby.
        ChatRoute leftRoute = getState().route;
        reduce(event);
        if (event.equals(CreateRoomRequested.INSTANCE)) {
            AndroidChatBackend chatBackend = this.backend;
            ChatActionHandler handler = new ChatActionHandler(this, 2);
            if (chatBackend.disposed.get()) {
                // With a disposed backend, the failure goes straight to the handler as a boxed
                // Result failure holding an IllegalStateException, and no socket is touched.
                Object failure = ResultKt.createFailure(new IllegalStateException("Backend is disposed"));
                handler.invoke(Results.box(failure));
            } else {
                SocketManager socketManager = chatBackend.socketManager;
                app.chat.ChatActionHandler callback = new app.chat.ChatActionHandler(chatBackend, 3, handler);
                ClickAction createAction = new ClickAction(socketManager, 1, callback);
                Socket socket = socketManager.socket;
                // With no socket or the connected flag off, a reconnect is requested and the create action
                // waits in waitForConnection.
                if (socket != null && socket.connected()) {
                    createAction.invoke();
                } else {
                    Logger.log("\u00e2\u008f\u00b3 Socket not ready, requesting reconnect before create...");
                    socketManager.connect();
                    SocketManager.waitForConnection(socketManager, createAction);
                }
            }
        } else if (event.equals(JoinRoomRequested.INSTANCE)) {
            String input = getState().roomCodeInput;
            // When parseRoomCode finds a code in the input it is used; when it returns null, the
            // trimmed input is the code.
            String roomCode = QrCodeParser.parseRoomCode(input);
            if (roomCode == null) {
                roomCode = StringsKt.trim(input).toString();
            }
            if (!StringsKt.isBlank(roomCode)) {
                // When the code used differs from the trimmed input, the field is updated through
                // reduce. The shown code then matches the joined one, and any error is cleared.
                if (!roomCode.equals(StringsKt.trim(input).toString())) {
                    reduce(new RoomCodeChanged(roomCode));
                }
                this.backend.joinRoom(roomCode, new JoinRoomHandler(roomCode, this, 1));
            }
        } else if (event.equals(LeaveRoomRequested.INSTANCE)) {
            RoomRoute roomRoute;
            // roomCode stays null when the route was not a room. Then only the local job,
            // subscription and typing flag are reset, with no backend cleanup and no leaveRoom
            // emit.
            String roomCode = null;
            if (leftRoute instanceof RoomRoute) {
                roomRoute = (RoomRoute) leftRoute;
            } else {
                roomRoute = null;
            }
            if (roomRoute != null) {
                roomCode = roomRoute.roomCode;
            }
            Cancellable cancellable = this.observeJob;
            if (cancellable != null) {
                cancellable.cancel();
            }
            this.observeJob = null;
            kotlin.jvm.functions.Function0 subscription = this.userCountSubscription;
            if (subscription != null) {
                subscription.invoke();
            }
            this.userCountSubscription = null;
            // Resetting to null means the first typing change in the next room is sent even if it
            // equals the last flag sent here.
            this.isTyping = null;
            if (roomCode != null) {
                AndroidChatBackend chatBackend = this.backend;
                // With a disposed backend, the per-room cleanup and the leaveRoom emit are both
                // skipped.
                if (!chatBackend.disposed.get()) {
                    System.out.println("\ud83d\udeaa AndroidChatBackend.leaveRoom(" + roomCode + ")");
                    WebRtcTransferManager transferManager = chatBackend.getTransferManager();
                    if (transferManager != null) {
                        // Matching sessions are gathered into a list first, so no removeTransfer
                        // call happens while the live values view is being iterated.
                        Collection collection = transferManager.transfers.values();
                        Intrinsics.checkNotNullExpressionValue(collection, "<get-values>(...)");
                        ArrayList list = new ArrayList<>();
                        for (Object session : collection) {
                            if (Intrinsics.areEqual(((TransferSession) session).roomCode, roomCode)) {
                                list.add(session);
                            }
                        }
                        for (TransferSession session : (ArrayList<TransferSession>) list) {
                            transferManager.removeTransfer(session.transferId);
                        }
                    }
                    // Both maps are keyed by room code, so only the left room's entries go.
                    chatBackend.pendingEchoesByRoom.remove(roomCode);
                    chatBackend.messageCounts.remove(roomCode);
                    // seenKeyQueue and seenKeys are changed together under the seenKeys lock
                    // so they stay in step.
                    synchronized (chatBackend.seenKeys) {
                        // Keys for a room begin with its code and a bar. Leaving "ABC" removes
                        // "ABC|x" but keeps "ABCD|x", since the prefix includes the bar.
                        String prefix = roomCode + "|";
                        Iterator iterator = chatBackend.seenKeyQueue.iterator();
                        while (iterator.hasNext()) {
                            String key = (String) iterator.next();
                            if (StringsKt.startsWith(key, prefix, false)) {
                                iterator.remove();
                                chatBackend.seenKeys.remove(key);
                            }
                        }
                    }
                    SocketManager socketManager = chatBackend.socketManager;
                    app.chat.ChatActionHandler callback = new app.chat.ChatActionHandler(roomCode, 4, chatBackend);
                    Socket socket = socketManager.socket;
                    // leaveRoom is emitted only on a connected socket; otherwise it is logged, and
                    // the local cleanup above still stands.
                    if (socket != null && socket.connected()) {
                        try {
                            JSONObject payload = new JSONObject();
                            // This payload uses the key "code", while the typing events use
                            // "roomCode".
                            payload.put("code", roomCode);
                            // The socket is read again before emitting; if it has become null,
                            // nothing is sent.
                            Socket currentSocket = socketManager.socket;
                            if (currentSocket != null) {
                                currentSocket.emit("leaveRoom", payload, new RoomCallback(socketManager, callback, 0));
                            }
                        } catch (Exception e) {
                            Logger.log("\u00e2\u009d\u0152 leaveRoom emit error: " + e.getMessage());
                        }
                    } else {
                        Logger.log("\u00e2\u0161\u00a0\u00ef\u00b8\u008f Cannot leave room: socket not connected");
                    }
                }
            }
        } else if (event instanceof ComposerChanged) {
            // Typing turns on for any composer text passing the isBlank test and off otherwise;
            // setTyping drops repeats.
            setTyping(!StringsKt.isBlank(((ComposerChanged) event).value));
        }
    }

    /**
     * Ends every piece of the previous room's observation before starting the new one, so
     * callbacks from an old room stop reaching this view model. Calling it again for the same room
     * restarts the load and the subscriptions.
     */
    public final void observeRoom(String roomCode) {
        Cancellable cancellable = this.observeJob;
        if (cancellable != null) {
            cancellable.cancel();
        }
        kotlin.jvm.functions.Function0 subscription = this.userCountSubscription;
        if (subscription != null) {
            subscription.invoke();
        }
        this.userCountSubscription = null;
        this.isTyping = null;
        // Runs before the subscription and job start, so the route is already a RoomRoute and the
        // message list empty when they begin.
        reduce(new EnterRoom(roomCode));
        AndroidChatBackend chatBackend = this.backend;
        // The user-count subscription is created even when the backend is disposed.
        this.userCountSubscription = new CancelHandle(chatBackend.observeUserCount(new ChatActionHandler(this, 3)), 1);
        ChatActionHandler roomHandler = new ChatActionHandler(this, 4);
        TypingEventHandler listener = new TypingEventHandler(1, this);
        Cancellable roomJob;
        if (chatBackend.disposed.get()) {
            // A disposed backend gets a no-op cancel, so observeJob is never null once this method
            // returns.
            roomJob = () -> { };
        } else {
            System.out.println("\u00f0\u0178\u2018\u0081\u00ef\u00b8\u008f AndroidChatBackend.observeRoom(" + roomCode + ")");
            LoadRoomMessagesJob coroutine = new LoadRoomMessagesJob(chatBackend, roomCode, roomHandler);
            // The message load is launched in the backend's scope with default start, so it runs
            // asynchronously; the typing listener is registered right after.
            Job job = BuildersKt.launch(chatBackend.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
            chatBackend.typingListeners.add(listener);
            // Cancelling stops the load coroutine and detaches this room's typing listener; a null
            // cause gives the job the default cancellation exception.
            roomJob = () -> {
                job.cancel((java.util.concurrent.CancellationException) null);
                chatBackend.typingListeners.remove(listener);
            };
        }
        this.observeJob = roomJob;
    }

    /**
     * Sends at most one emit per change of the flag. A call outside a room, or one repeating the
     * last recorded flag, returns before anything is sent or counted.
     */
    public final void setTyping(boolean on) {
        RoomRoute roomRoute;
        ChatRoute chatRoute = getState().route;
        if (chatRoute instanceof RoomRoute) {
            roomRoute = (RoomRoute) chatRoute;
        } else {
            roomRoute = null;
        }
        if (roomRoute == null || Intrinsics.areEqual(this.isTyping, on)) {
            return;
        }
        // Recorded before any emit, so the flag counts as sent even when the backend is disposed
        // or the socket is down, and the same value is not tried again until the flag changes.
        this.isTyping = on;
        if (AppSettings.enabled) {
            AppSettings.typingCount.incrementAndGet();
            AppSettings.log("typing");
        }
        AndroidChatBackend chatBackend = this.backend;
        String roomCode = roomRoute.roomCode;
        String userId = getState().currentUserId;
        Intrinsics.checkNotNullParameter(roomCode, "roomCode");
        Intrinsics.checkNotNullParameter(userId, "userId");
        if (!chatBackend.disposed.get()) {
            if (on) {
                SocketManager socketManager = chatBackend.socketManager;
                Socket socket = socketManager.socket;
                // Emits go out only on a socket whose connected flag is set; a failed emit is logged and
                // not retried.
                if (socket != null && socket.connected()) {
                    try {
                        JSONObject payload = new JSONObject();
                        // The payload carries only the room code; the user id read above goes into
                        // the null check and not into the emit.
                        payload.put("roomCode", roomCode);
                        Socket currentSocket = socketManager.socket;
                        if (currentSocket != null) {
                            currentSocket.emit("userTyping", payload);
                        }
                    } catch (Exception e) {
                        Logger.log("\u00e2\u009d\u0152 userTyping emit error: " + e.getMessage());
                    }
                }
            } else {
                // Mirrors the start branch, differing only in the event name and log text.
                SocketManager socketManager = chatBackend.socketManager;
                Socket socket = socketManager.socket;
                if (socket != null && socket.connected()) {
                    try {
                        JSONObject payload = new JSONObject();
                        payload.put("roomCode", roomCode);
                        Socket currentSocket = socketManager.socket;
                        if (currentSocket != null) {
                            currentSocket.emit("stopTyping", payload);
                        }
                    } catch (Exception e) {
                        Logger.log("\u00e2\u009d\u0152 stopTyping emit error: " + e.getMessage());
                    }
                }
            }
        }
    }
}
