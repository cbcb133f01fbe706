package app.chat;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import app.chat2.AndroidChatBackend;
import app.chat2.InsertImageMessageJob;
import app.chat2.ServiceHolder;

import org.webrtc.DataChannel;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import org.json.JSONObject;

public final class DataChannelObserver implements DataChannel.Observer {
    public final DataChannel dataChannel;
    public final WebRtcTransferManager manager;
    public final TransferSession session;

    public DataChannelObserver(DataChannel dataChannel, TransferSession session, WebRtcTransferManager manager) {
        this.dataChannel = dataChannel;
        this.session = session;
        this.manager = manager;
    }

    @Override
    public final void onStateChange() {
        DataChannel.State state = this.dataChannel.state();
        if (state == null) {
            return;
        }
        TransferSession session = this.session;
        WebRtcTransferManager manager = this.manager;
        boolean isInitiator = session.isInitiator;
        switch (state) {
            case OPEN:
                if (isInitiator) {
                    BuildersKt.launch(manager.scope, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new TransferStarter(manager, session));
                }
                break;
            case CLOSED:
            case CLOSING:
                if (isInitiator) {
                    manager.failTransfer(session, new IllegalStateException("DataChannel closed before transfer completed"));
                }
                break;
        }
    }

    @Override
    public final void onBufferedAmountChange(long amount) {
    }

    private static String baseName(String name) {
        int cut = Math.max(name.lastIndexOf('/'), name.lastIndexOf('\\'));
        String base = name.substring(cut + 1).replace("\u0000", "");
        if (base.equals(".") || base.equals("..")) {
            return "";
        }
        return base;
    }

    @Override
    public final void onMessage(DataChannel.Buffer buffer) {
        if (buffer == null) {
            return;
        }
        WebRtcTransferManager manager = this.manager;
        manager.getClass();
        int size = buffer.data.remaining();
        byte[] payload = new byte[size];
        buffer.data.get(payload);
        // A message is either a JSON metadata frame or a chunk prefixed with its little-endian int index.
        Object parsed;
        try {
            JSONObject json = new JSONObject(new String(payload, Charsets.UTF_8));
            parsed = json;
            if (!Intrinsics.areEqual(json.optString("type", ""), "metadata")) {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = ResultKt.createFailure(e);
        }
        JSONObject metadata = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
        TransferSession session = this.session;
        Map incomingChunks = session.incomingChunks;
        if (metadata != null) {
            session.expectedChunks = metadata.optInt("totalChunks", 0);
            incomingChunks.clear();
            String senderIdValue = metadata.optString("senderId", "");
            Intrinsics.checkNotNull(senderIdValue);
            if (!StringsKt.isBlank(senderIdValue)) {
                session.senderId = senderIdValue;
            }
            String fileNameValue = metadata.optString("fileName", "");
            Intrinsics.checkNotNull(fileNameValue);
            fileNameValue = baseName(fileNameValue);
            if (!StringsKt.isBlank(fileNameValue)) {
                session.fileName = fileNameValue;
            }
            String fileTypeValue = metadata.optString("fileType", "");
            Intrinsics.checkNotNull(fileTypeValue);
            if (!StringsKt.isBlank(fileTypeValue)) {
                session.mimeType = fileTypeValue;
            }
        } else if (size >= 4 && session.expectedChunks > 0) {
            int chunkIndex = ByteBuffer.wrap(payload, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            byte[] theChunk = ArraysKt.copyOfRange(payload, 4, size);
            incomingChunks.put(chunkIndex, theChunk);
            if (incomingChunks.size() >= session.expectedChunks) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int i = 0;
                int count = session.expectedChunks;
                while (i < count) {
                    byte[] chunk = (byte[]) incomingChunks.get(i);
                    if (chunk != null) {
                        out.write(chunk, 0, chunk.length);
                        i++;
                    } else {
                        return;
                    }
                }
                String senderId = session.senderId;
                String fileName = session.fileName;
                String mimeType = session.mimeType;
                byte[] receivedBytes = out.toByteArray();
                Intrinsics.checkNotNullExpressionValue(receivedBytes, "toByteArray(...)");
                ServiceHolder holder = manager.storageHolder;
                String roomCode = session.roomCode;
                Intrinsics.checkNotNullParameter(roomCode, "roomCode");
                Intrinsics.checkNotNullParameter(senderId, "senderId");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                Intrinsics.checkNotNullParameter(mimeType, "mimeType");
                AndroidChatBackend service = holder.service;
                String storedFile = service.saveTempFile(fileName, receivedBytes);
                InsertImageMessageJob job = new InsertImageMessageJob(senderId, storedFile, roomCode, service);
                BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                manager.removeTransfer(session.transferId);
            }
        }
    }
}
