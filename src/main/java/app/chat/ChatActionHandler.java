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

import app.chat2.AndroidChatBackend;
import app.chat2.DeleteLocalMessagesJob;
import app.events.RoomCodeCallback;
import app.qr.QrCodeParser;
import app.ui.PickedImage;

import app.barcode.b7;
import app.barcode.h5_2;
import app.barcode.s8;
import app.barcode.z0_2;

/**
 * One handler type serves six call sites. kind decides how state, callback and the argument are
 * cast, so each kind must be built with the matching objects.
 */
public final class ChatActionHandler implements X4.c_2 {
    public final int kind;
    public final Object state;
    public final Object callback;

    public ChatActionHandler(Object state, int kind, Object callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object h(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Once the scanned flag is true, later barcodes and later calls are ignored,
                    // so at most one room code is ever delivered.
                    for (d4.a_2 barcode : (List<d4.a_2>) obj) {
                        app.flow.U_2 scanned = (app.flow.U_2) this.callback;
                        if (((Boolean) scanned.getValue()).booleanValue()) {
                            return K4.o_2.a;
                        }
                        g5.e parser = QrCodeParser.pattern;
                        O.f_2 rawBarcode = barcode.a;
                        String text;
                        // the raw text is held by a different class depending on the wrapper kind
                        switch (rawBarcode.J) {
                            case 25:
                                text = ((s8) rawBarcode.K).L;
                                break;
                            default:
                                text = ((b7) rawBarcode.K).K;
                                break;
                        }
                        // null means this barcode holds no room code, and the loop goes on to the
                        // next one.
                        String roomCode = QrCodeParser.parseRoomCode(text);
                        if (roomCode != null) {
                            // The flag is set before the code is handed on, so a call that arrives
                            // while the code is being handled stops at the check above.
                            scanned.setValue(true);
                            ((X4.c_2) this.state).h(roomCode);
                            return K4.o_2.a;
                        }
                    }
                    return K4.o_2.a;
                }
                case 1: {
                    return new V.L_2((ExecutorService) this.state, 9, (b4.a_2) this.callback);
                }
                case 2: {
                    PeerConnection peerConnection = (PeerConnection) obj;
                    Y4.j_2.e(peerConnection, "peerConnection");
                    DataChannel.Init init = new DataChannel.Init();
                    // Ordered delivery keeps file chunks in the order they were sent.
                    init.ordered = true;
                    DataChannel dc = peerConnection.createDataChannel("fileTransfer", init);
                    FileTransferSession call = (FileTransferSession) this.state;
                    // The channel is stored on the session before the observer is registered and
                    // the offer is made, so callbacks can already reach it.
                    call.dataChannel = dc;
                    Y4.j_2.b(dc);
                    dc.registerObserver(new DataChannelObserver(dc, call, (FileTransferListener) this.callback));
                    // The offer is created after the data channel so that the channel is part of
                    // the negotiated session.
                    peerConnection.createOffer(new OfferObserver((FileTransferListener) this.callback, call, peerConnection), new MediaConstraints());
                    return K4.o_2.a;
                }
                case 3: {
                    String roomCode = (String) obj;
                    Y4.j_2.e(roomCode, "code");
                    // After dispose the result is dropped and the callback is never invoked.
                    if (((AndroidChatBackend) this.state).disposed.get()) {
                        return K4.o_2.a;
                    }
                    // A code that fails g5.f_2.s is reported as a failure instead of being passed
                    // on.
                    if (g5.f_2.s(roomCode)) {
                        K4.j_2 failure = z0_2.a(new IllegalStateException("Invalid room code from server"));
                        ((RoomCodeCallback) this.callback).h(new K4.k_2(failure));
                    } else {
                        ((RoomCodeCallback) this.callback).h(new K4.k_2(roomCode));
                    }
                    return K4.o_2.a;
                }
                case 4: {
                    G5.c_2 response = (G5.c_2) obj;
                    Y4.j_2.e(response, "response");
                    String roomCode = (String) this.state;
                    System.out.println((Object) ("\u2705 Left room via WebSocket: " + roomCode + ", response: " + response));
                    AndroidChatBackend androidChatBackend = (AndroidChatBackend) this.callback;
                    // Local messages for the room are deleted only after the server has answered
                    // the leave request.
                    h5.y_2.p(androidChatBackend.scope, null, null, new DeleteLocalMessagesJob(roomCode, androidChatBackend, null), 3);
                    return K4.o_2.a;
                }
                default: {
                    Uri it = (Uri) obj;
                    X4.c_2 onPick = (X4.c_2) this.state;
                    // A null Uri yields null without touching the content resolver.
                    if (it == null) {
                        onPick.h(null);
                    } else {
                        Context context = (Context) this.callback;
                        String type = context.getContentResolver().getType(it);
                        // An unknown MIME type becomes an empty string.
                        if (type == null) {
                            type = "";
                        }
                        Cursor cursor = context.getContentResolver().query(it, null, null, null, null);
                        // The default name stays when there is no cursor, no row, or no
                        // display-name column. A null name is replaced again when the result is
                        // built.
                        String filename = "image.jpg";
                        if (cursor != null) {
                            // The cursor is closed on both paths, and on failure the original
                            // exception is rethrown.
                            try {
                                int nameIndex = cursor.getColumnIndex("_display_name");
                                if (cursor.moveToFirst() && nameIndex >= 0) {
                                    filename = cursor.getString(nameIndex);
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    h5_2.a(cursor, th);
                                    throw th2;
                                }
                            }
                            h5_2.a(cursor, (Throwable) null);
                        }
                        InputStream inputStream = context.getContentResolver().openInputStream(it);
                        byte[] bytes;
                        if (inputStream != null) {
                            try {
                                // available() is only a hint, so the buffer starts at a minimum of
                                // 8192 bytes and grows as needed.
                                ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, inputStream.available()));
                                byte[] chunk = new byte[8192];
                                // The whole stream is read into memory until read returns -1.
                                for (int read = inputStream.read(chunk); read >= 0; read = inputStream.read(chunk)) {
                                    buffer.write(chunk, 0, read);
                                }
                                bytes = buffer.toByteArray();
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } catch (Throwable th2) {
                                    h5_2.a(inputStream, th);
                                    throw th2;
                                }
                            }
                            h5_2.a(inputStream, (Throwable) null);
                        } else {
                            bytes = null;
                        }
                        // With no input stream the caller gets null even though a Uri was picked.
                        onPick.h(bytes != null ? new PickedImage(filename == null ? "image.jpg" : filename, type, bytes) : null);
                    }
                    return K4.o_2.a;
                }
            }
        } catch (Throwable thrown) {
            // Checked exceptions from the content resolver leave unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. I/O errors) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
