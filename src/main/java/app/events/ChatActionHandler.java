/*
 * Routes the chat screen's single-argument callbacks into the view model, with the kind fixed at
 * construction choosing the branch. Kinds 0 to 6 turn their argument into events passed to reduce,
 * while the room-code, QR and composer branches go through handleAction. The image branch builds a
 * kind 0 handler, a kind 1 handler and an UploadProgressHandler as the mode, completion and
 * progress callbacks of one upload, then sends the bytes through backend.uploadImage or announces
 * them over the socket for a peer transfer. Room creation chains into JoinRoomHandler, and the
 * screen-effect branch connects the socket and returns the cleanup that runs when the screen
 * leaves.
 */
package app.events;

import android.os.SystemClock;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

import app.chat.SendFileAckListener;
import app.chat.SocketManager;
import app.chat.WebRtcTransferManager;
import app.chat2.AndroidChatBackend;
import app.chat2.P2pInitHandler;
import app.model.Cancellable;
import app.model.Results;
import app.qr.QrCodeParser;
import app.ui.PickedImage;

import io.socket.client.Socket;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.Collections;
import java.util.List;

import app.settings.AppSettings;

import org.json.JSONException;
import org.json.JSONObject;

/** Single-argument callbacks of the chat view model, selected by kind. */
public final class ChatActionHandler implements Function1 {
    public final int kind;
    public final ChatViewModel viewModel;

    public ChatActionHandler(ChatViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        // Fallback message for a failed upload, shared by the completion branch and the
        // disposed-backend path.
        String uploadFailed = "Image upload failed";
        switch (this.kind) {
            case 0: {
                String mode = (String) arg;
                Intrinsics.checkNotNullParameter(mode, "mode");
                ChatViewModel vm = this.viewModel;
                // Reduces only on a real mode change and keeps the current progress and label. A
                // null mode in state never equals the new mode, so the first report always goes
                // through.
                if (!mode.equals(vm.getState().mediaTransferMode)) {
                    vm.reduce(new MediaTransferProgressChanged(vm.getState().mediaTransferProgress, vm.getState().mediaTransferLabel, mode));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.Result result = (kotlin.Result) arg;
                BusyChanged notBusy = new BusyChanged(false);
                ChatViewModel vm = this.viewModel;
                // Busy and progress are cleared on success and on failure alike. Only a failure
                // adds an error; success leaves any existing error unchanged.
                vm.reduce(notBusy);
                vm.reduce(new MediaTransferProgressChanged(null, null, null));
                Throwable error = Results.exceptionOrNull(Results.unbox(result));
                if (error != null) {
                    String message;
                    vm.reduce(new ErrorChanged((message = error.getMessage()) != null ? message : uploadFailed));
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Object value = Results.unbox(arg);
                // The success branch reads the value as the new room code, and the failure branch
                // below reads its exception.
                boolean failed = value instanceof Result.Failure;
                ChatViewModel vm = this.viewModel;
                if (!failed) {
                    String roomCode = (String) value;
                    vm.reduce(new BusyChanged(false));
                    vm.reduce(new RoomCodeChanged(roomCode));
                    // The kind 2 handler receives the result of the join that follows creation
                    // and, on success, subscribes to the user count.
                    JoinRoomHandler onJoined = new JoinRoomHandler(roomCode, vm, 2);
                    vm.backend.joinRoom(roomCode, onJoined);
                }
                Throwable error = Results.exceptionOrNull(value);
                if (error != null) {
                    error.getMessage();
                    vm.reduce(new BusyChanged(false));
                    String message;
                    // A failure without a message shows the fixed fallback text.
                    vm.reduce(new ErrorChanged((message = error.getMessage()) == null ? "Unable to create room" : message));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Unboxes the count, so a null argument throws NullPointerException here.
                int count = (Integer) arg;
                UserCountUpdated event = new UserCountUpdated(count);
                this.viewModel.reduce(event);
                return Unit.INSTANCE;
            }
            case 4: {
                List messages = (List) arg;
                // A null list throws here, before any event is built.
                Intrinsics.checkNotNullParameter(messages, "messages");
                MessagesUpdated event = new MessagesUpdated(messages);
                this.viewModel.reduce(event);
                return Unit.INSTANCE;
            }
            case 5: {
                ChatViewModel vm = this.viewModel;
                // Runs as a Compose DisposableEffect body: this part runs when the effect enters
                // composition, and the returned result runs when it leaves or its keys change.
                Intrinsics.checkNotNullParameter((DisposableEffectScope) arg, "$this$DisposableEffect");
                // Records the last active time from the monotonic clock, but only while activity
                // tracking is on.
                if (AppSettings.trackActivity) {
                    AppSettings.lastActiveTime.set(SystemClock.elapsedRealtime());
                }
                AndroidChatBackend backend = vm.backend;
                // A disposed backend is not reconnected.
                if (!backend.disposed.get()) {
                    backend.socketManager.connect();
                }
                // Leaving the screen stops the room observation and the user-count subscription.
                return (DisposableEffectResult) () -> {
                    // The fields are read when the cleanup runs, not when the effect starts, so it
                    // cancels whatever job and subscription are current at that moment.
                    Cancellable observeJob = vm.observeJob;
                    if (observeJob != null) {
                        observeJob.cancel();
                    }
                    Function0 subscription = vm.userCountSubscription;
                    if (subscription != null) {
                        subscription.invoke();
                    }
                };
            }
            case 6: {
                ChatViewModel vm = this.viewModel;
                PickedImage image = (PickedImage) arg;
                // A null image, or a route other than a room, ends the branch without any event.
                if (image != null) {
                    String fileName = image.fileName;
                    String mimeType = image.mimeType;
                    byte[] bytes = image.bytes;
                    ChatRoute screen = vm.getState().route;
                    RoomRoute room;
                    if (screen instanceof RoomRoute) {
                        room = (RoomRoute) screen;
                    } else {
                        room = null;
                    }
                    if (room != null) {
                        // Sets busy, clears any earlier error and shows 0 progress in the
                        // Preparing mode before any backend call.
                        vm.reduce(new BusyChanged(true));
                        vm.reduce(new ErrorChanged(null));
                        vm.reduce(new MediaTransferProgressChanged(0.0F, "Uploading ".concat(fileName), "Preparing"));
                        Ref.IntRef lastPercent = new Ref.IntRef();
                        // The counter starts at -1, so the first report is measured against a
                        // value below any real percent. It is shared with onProgress for this
                        // upload only.
                        lastPercent.element = -1;
                        AndroidChatBackend backend = vm.backend;
                        String roomCode = room.roomCode;
                        String senderId = vm.getState().currentUserId;
                        ChatActionHandler onMode = new ChatActionHandler(vm, 0);
                        // The progress handler captures fileName now, so its label keeps the
                        // picked name even when the blank check below replaces it.
                        UploadProgressHandler onProgress = new UploadProgressHandler(lastPercent, vm, fileName);
                        ChatActionHandler onDone = new ChatActionHandler(vm, 1);
                        Intrinsics.checkNotNullParameter(roomCode, "roomCode");
                        Intrinsics.checkNotNullParameter(senderId, "senderId");
                        // A disposed backend fails the upload at once, with the same steps as the
                        // kind 1 completion. Its exception always carries a message, so the
                        // fallback text is not used.
                        if (backend.disposed.get()) {
                            Object failure = ResultKt.createFailure(new IllegalStateException("Backend is disposed"));
                            vm.reduce(new BusyChanged(false));
                            vm.reduce(new MediaTransferProgressChanged(null, null, null));
                            Throwable error = Results.exceptionOrNull(failure);
                            if (error != null) {
                                String message;
                                vm.reduce(new ErrorChanged((message = error.getMessage()) != null ? message : uploadFailed));
                            }
                        } else {
                            // Blank names and blank types fall back to fixed defaults before
                            // either transfer path uses them.
                            if (StringsKt.isBlank(fileName)) {
                                fileName = "image.jpg";
                            }
                            if (StringsKt.isBlank(mimeType)) {
                                mimeType = "image/*";
                            }
                            WebRtcTransferManager peer = backend.getOrCreateTransferManager();
                            // With no transfer manager, the bytes go through backend.uploadImage,
                            // which receives all three callbacks.
                            if (peer == null) {
                                backend.uploadImage(roomCode, senderId, fileName, mimeType, bytes, onMode, onProgress, onDone);
                            } else {
                                // Peer-to-peer path: announce the file over the socket, the ack continues the transfer
                                onMode.invoke("P2P");
                                // Reports 0 of the full size. Measured against -1 this differs by
                                // only 1, so UploadProgressHandler does not reduce it.
                                onProgress.invoke(0L, (long) bytes.length);
                                SocketManager socketManager = backend.socketManager;
                                long size = bytes.length;
                                P2pInitHandler ack = new P2pInitHandler(backend, roomCode, senderId, fileName, mimeType, bytes, onMode, onProgress, onDone, peer);
                                Socket socket = socketManager.socket;
                                // Without a connected socket, the ack is called directly with an
                                // error object of the same shape that a failed emit produces.
                                if (socket != null && socket.connected()) {
                                    JSONObject payload = new JSONObject();
                                    try {
                                        payload.put("code", roomCode);
                                        JSONObject file = new JSONObject();
                                        file.put("name", fileName);
                                        file.put("type", mimeType);
                                        file.put("size", Long.valueOf(size));
                                        // Only the file's metadata is sent: data stays empty, and
                                        // the bytes are held by P2pInitHandler.
                                        file.put("data", "");
                                        payload.put("file", file);
                                    } catch (JSONException e) {
                                        // JSONObject.put declares the checked JSONException, so it
                                        // is rethrown unchecked.
                                        throw new IllegalStateException(e);
                                    }
                                    Object emitResult;
                                    try {
                                        // The socket field is read again so that emit uses its
                                        // current value; if it has become null, nothing is
                                        // emitted.
                                        Socket current = socketManager.socket;
                                        if (current != null) {
                                            current.emit("sendFile", payload, new SendFileAckListener(ack));
                                            emitResult = current;
                                        } else {
                                            emitResult = null;
                                        }
                                    } catch (Throwable e) {
                                        // Any throw from emit becomes a failure value, so it
                                        // reaches the ack as an error instead of escaping.
                                        emitResult = ResultKt.createFailure(e);
                                    }
                                    Throwable error = Results.exceptionOrNull(emitResult);
                                    if (error != null) {
                                        String message = error.getMessage();
                                        JSONObject response = new JSONObject(Collections.singletonMap("error", message == null ? "sendFile failed" : message));
                                        // The ack gets an object with an error key, holding the
                                        // exception message or the fixed fallback.
                                        ack.invoke(response);
                                    }
                                } else {
                                    JSONObject response = new JSONObject(Collections.singletonMap("error", "Socket not connected"));
                                    ack.invoke(response);
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                String scanned = (String) arg;
                String roomCode = QrCodeParser.parseRoomCode(scanned);
                ChatViewModel vm = this.viewModel;
                if (roomCode != null) {
                    // Both events go through handleAction, with the scanned code set before JoinRoomRequested
                    // is sent.
                    vm.handleAction(new RoomCodeChanged(roomCode));
                    vm.handleAction(JoinRoomRequested.INSTANCE);
                } else if (scanned != null && !StringsKt.isBlank(scanned)) {
                    vm.handleAction(new ErrorChanged("Invalid QR code. Please scan a valid MChat room QR."));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Kind 8 and the default kind forward the text through handleAction, not reduce.
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                RoomCodeChanged event = new RoomCodeChanged(text);
                this.viewModel.handleAction(event);
                return Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 through 8 lands here and treats the argument as composer
                // text.
                String text = (String) arg;
                Intrinsics.checkNotNullParameter(text, "it");
                ComposerChanged event = new ComposerChanged(text);
                this.viewModel.handleAction(event);
                return Unit.INSTANCE;
            }
        }
    }
}
