package app.chat;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Map;

import app.chat2.AndroidChatBackend;
import app.chat2.InsertImageMessageJob;
import app.chat2.ServiceHolder;

import org.webrtc.DataChannel;

public final class DataChannelObserver implements DataChannel.Observer {
    public final DataChannel dataChannel;
    public final WebRtcTransferManager this$0;
    public final TransferSession session;

    public DataChannelObserver(DataChannel dataChannel, TransferSession transferSession, WebRtcTransferManager webRtcTransferManager) {
        this.dataChannel = dataChannel;
        this.session = transferSession;
        this.this$0 = webRtcTransferManager;
    }

    @Override
    public final void onStateChange() {
        DataChannel.State state = this.dataChannel.state();
        if (state == null) {
            return;
        }
        TransferSession session = this.session;
        WebRtcTransferManager transfer = this.this$0;
        boolean isInitiator = session.isInitiator;
        switch (state) {
            case OPEN:
                if (isInitiator) {
                    h5.y_2.p(transfer.scope, h5.E_2.b, null, new SendOutgoingJob(transfer, session, null), 2);
                }
                break;
            case CLOSED:
            case CLOSING:
                if (isInitiator) {
                    transfer.failTransfer(session, new IllegalStateException("DataChannel closed before transfer completed"));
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
        WebRtcTransferManager transfer = this.this$0;
        transfer.getClass();
        int size = buffer.data.remaining();
        byte[] payload = new byte[size];
        buffer.data.get(payload);
        // A message is either a JSON metadata frame or a chunk prefixed with its little-endian int index.
        Object parsed;
        try {
            G5.c_2 json = new G5.c_2(new String(payload, g5.a_2.a));
            parsed = json;
            if (!Y4.j_2.a(json.g("type", ""), "metadata")) {
                parsed = null;
            }
        } catch (Throwable e) {
            parsed = x3.z0_2.a(e);
        }
        G5.c_2 metadata = (G5.c_2) (parsed instanceof K4.j_2 ? null : parsed);
        TransferSession session = this.session;
        Map incomingChunks = session.incomingChunks;
        if (metadata != null) {
            session.expectedChunks = metadata.f(0, "totalChunks");
            incomingChunks.clear();
            String senderIdValue = metadata.g("senderId", "");
            Y4.j_2.b(senderIdValue);
            if (!g5.f_2.s(senderIdValue)) {
                session.senderId = senderIdValue;
            }
            String fileNameValue = metadata.g("fileName", "");
            Y4.j_2.b(fileNameValue);
            fileNameValue = baseName(fileNameValue);
            if (!g5.f_2.s(fileNameValue)) {
                session.fileName = fileNameValue;
            }
            String fileTypeValue = metadata.g("fileType", "");
            Y4.j_2.b(fileTypeValue);
            if (!g5.f_2.s(fileTypeValue)) {
                session.mimeType = fileTypeValue;
            }
        } else if (size >= 4 && session.expectedChunks > 0) {
            int chunkIndex = ByteBuffer.wrap(payload, 0, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            byte[] theChunk = L4.m_2.i(payload, 4, size);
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
                Y4.j_2.d(receivedBytes, "toByteArray(...)");
                ServiceHolder holder = transfer.serviceHolder;
                String roomCode = session.roomCode;
                Y4.j_2.e(roomCode, "roomCode");
                Y4.j_2.e(senderId, "senderId");
                Y4.j_2.e(fileName, "fileName");
                Y4.j_2.e(mimeType, "mimeType");
                AndroidChatBackend service = holder.service;
                String storedFile = service.storeReceivedFile(fileName, receivedBytes);
                InsertImageMessageJob job = new InsertImageMessageJob(null, senderId, storedFile, roomCode, service);
                h5.y_2.p(service.scope, null, null, job, 3);
                transfer.finishTransfer(session.transferId);
            }
        }
    }
}
