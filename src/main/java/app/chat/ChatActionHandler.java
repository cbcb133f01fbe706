/*
 * Dispatches one-argument callbacks by kind, and the state and callback fields hold different
 * types for each kind. Scanned barcodes become a room code, a scanner screen gets its cleanup, and
 * a peer connection gets a file-transfer data channel and an offer. A server room code or a leave
 * response is forwarded, and a picked image URI is read into a PickedImage. Every case returns
 * Unit except the cleanup case. Any throwable, checked ones included, leaves invoke unchanged
 * through rethrow.
 */
package app.chat;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;

import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.common.Barcode;

import app.chat2.AndroidChatBackend;
import app.chat2.DeleteLocalMessagesJob;
import app.model.Results;
import app.qr.QrCodeParser;
import app.ui.PickedImage;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.json.JSONObject;

public final class ChatActionHandler implements Function1 {
    public final int kind;
    public final Object state;
    public final Object callback;

    public ChatActionHandler(Object state, int kind, Object callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Barcodes are tried in list order, and the scanned flag is read again before
                    // each one. Once any room code has been accepted, later barcodes in the list
                    // and later calls return at once.
                    for (Barcode barcode : (List<Barcode>) obj) {
                        MutableState scanned = (MutableState) this.callback;
                        if (((Boolean) scanned.getValue()).booleanValue()) {
                            return kotlin.Unit.INSTANCE;
                        }
                        // the raw text is held by a different class depending on the wrapper kind
                        String text = barcode.getRawValue();
                        String roomCode = QrCodeParser.parseRoomCode(text);
                        // Only the first barcode whose raw value parses to a room code is used.
                        // The flag is set before the room-code callback runs, so the callback
                        // already sees it as true.
                        if (roomCode != null) {
                            scanned.setValue(true);
                            ((Function1) this.state).invoke(roomCode);
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 1: {
                    ExecutorService executor = (ExecutorService) this.state;
                    BarcodeScanner scanner = (BarcodeScanner) this.callback;
                    // Leaving the camera screen stops the analysis thread and releases the scanner.
                    return (DisposableEffectResult) () -> {
                        executor.shutdown();
                        scanner.close();
                    };
                }
                case 2: {
                    PeerConnection peerConnection = (PeerConnection) obj;
                    Intrinsics.checkNotNullParameter(peerConnection, "peerConnection");
                    DataChannel.Init init = new DataChannel.Init();
                    // ordered = true makes the channel deliver messages in the order they were
                    // sent.
                    init.ordered = true;
                    // The channel is created before createOffer, so the offer's session
                    // description already includes a data channel section.
                    DataChannel dc = peerConnection.createDataChannel("fileTransfer", init);
                    TransferSession session = (TransferSession) this.state;
                    session.dataChannel = dc;
                    // A null channel throws here, before any observer is registered or any offer
                    // is created.
                    Intrinsics.checkNotNull(dc);
                    dc.registerObserver(new DataChannelObserver(dc, session, (WebRtcTransferManager) this.callback));
                    peerConnection.createOffer(new OfferCreateObserver((WebRtcTransferManager) this.callback, session, peerConnection), new MediaConstraints());
                    return kotlin.Unit.INSTANCE;
                }
                case 3: {
                    String roomCode = (String) obj;
                    Intrinsics.checkNotNullParameter(roomCode, "code");
                    // A disposed backend drops the code without calling back, so no result is
                    // delivered after disposal.
                    if (((AndroidChatBackend) this.state).disposed.get()) {
                        return kotlin.Unit.INSTANCE;
                    }
                    // A code that fails StringsKt.isBlank is reported as a failure instead of being passed
                    // on.
                    if (StringsKt.isBlank(roomCode)) {
                        Object failure = ResultKt.createFailure(new IllegalStateException("Invalid room code from server"));
                        ((app.events.ChatActionHandler) this.callback).invoke(Results.box(failure));
                    } else {
                        ((app.events.ChatActionHandler) this.callback).invoke(Results.box(roomCode));
                    }
                    return kotlin.Unit.INSTANCE;
                }
                case 4: {
                    JSONObject response = (JSONObject) obj;
                    Intrinsics.checkNotNullParameter(response, "response");
                    String roomCode = (String) this.state;
                    System.out.println("\u2705 Left room via WebSocket: " + roomCode + ", response: " + response);
                    AndroidChatBackend androidChatBackend = (AndroidChatBackend) this.callback;
                    // launch only schedules DeleteLocalMessagesJob on the backend's scope, so
                    // invoke returns without waiting for the local messages to be deleted.
                    BuildersKt.launch(androidChatBackend.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteLocalMessagesJob(roomCode, androidChatBackend));
                    return kotlin.Unit.INSTANCE;
                }
                default: {
                    Uri uri = (Uri) obj;
                    Function1 onPick = (Function1) this.state;
                    // A null URI is passed on as a null pick without touching the content
                    // resolver.
                    if (uri == null) {
                        onPick.invoke(null);
                    } else {
                        Context context = (Context) this.callback;
                        String type = context.getContentResolver().getType(uri);
                        if (type == null) {
                            // An unknown MIME type becomes an empty string, so PickedImage is
                            // never given a null type.
                            type = "";
                        }
                        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                        // image.jpg is kept when the query returns no cursor, no rows, or no
                        // _display_name column. A null column value is replaced at the PickedImage
                        // call.
                        String filename = "image.jpg";
                        if (cursor != null) {
                            try {
                                int nameIndex = cursor.getColumnIndex("_display_name");
                                if (cursor.moveToFirst() && nameIndex >= 0) {
                                    filename = cursor.getString(nameIndex);
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseableKt.closeFinally(cursor, th);
                                    throw th2;
                                }
                            }
                            CloseableKt.closeFinally(cursor, null);
                        }
                        InputStream inputStream = context.getContentResolver().openInputStream(uri);
                        byte[] bytes;
                        if (inputStream != null) {
                            try {
                                // The buffer starts at available() when that is larger than 8192
                                // bytes, and chunks of up to 8192 bytes are appended until read
                                // returns -1. A 20,000-byte image takes at least three reads, for
                                // example 8192 + 8192 + 3616.
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                                byte[] chunk = new byte[8192];
                                for (int read = inputStream.read(chunk); read >= 0; read = inputStream.read(chunk)) {
                                    buffer.write(chunk, 0, read);
                                }
                                bytes = buffer.toByteArray();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    CloseableKt.closeFinally(inputStream, th);
                                    throw th2;
                                }
                            }
                            CloseableKt.closeFinally(inputStream, null);
                        } else {
                            // Without a stream no image is built, and onPick receives null just as
                            // it does for a null URI.
                            bytes = null;
                        }
                        onPick.invoke(bytes != null ? new PickedImage(filename == null ? "image.jpg" : filename, type, bytes) : null);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw never runs; it is only there so the compiler
            // accepts the branch.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. I/O errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable is thrown
        // without being wrapped.
        throw (T) thrown;
    }
}
