package app.chat;

import G5.c_2;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

/**
 * Handles the locally created SDP answer: it is applied locally and then signaled back as
 * p2pAnswer.
 */
public final class AnswerCreateObserver extends NoOpSdpObserver {
    public final WebRtcTransferManager manager;

    public final TransferSession session;

    public final PeerConnection connection;

    public final String roomCode;

    public final String transferId;

    public AnswerCreateObserver(WebRtcTransferManager manager, TransferSession session, PeerConnection connection, String roomCode, String transferId) {
        this.manager = manager;
        this.session = session;
        this.connection = connection;
        this.roomCode = roomCode;
        this.transferId = transferId;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        // A null description counts as a failed answer and ends the transfer.
        if (sessionDescription == null) {
            manager.failTransfer(session, new IllegalStateException("Failed to create answer"));
            return;
        }
        // The result of setLocalDescription goes to a no-op observer, so the answer is signaled
        // without waiting for it to apply.
        connection.setLocalDescription(new NoOpSdpObserver(), sessionDescription);
        final c_2 answer = new c_2();
        // canonicalForm gives the lowercase type name, here "answer".
        answer.h(sessionDescription.type.canonicalForm(), "type");
        answer.h(sessionDescription.description, "sdp");
        manager.roomDataStore.container.socketManager.sendSignal("p2pAnswer", roomCode, transferId, answer, "answer");
    }
}
