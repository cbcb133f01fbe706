/*
 * Sends this side's SDP answer once WebRTC has created it. A non-null description is applied as
 * the local description, copied into a JSON object with "type" and "sdp" keys, and emitted as
 * "p2pAnswer" through the manager's socket, using the room code and transfer id given at
 * construction. A null description fails the session's transfer, and nothing is emitted.
 */
package app.chat;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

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
        if (sessionDescription == null) {
            manager.failTransfer(session, new IllegalStateException("Failed to create answer"));
            return;
        }
        // The answer is emitted right after this call, without waiting on the observer passed
        // here.
        connection.setLocalDescription(new NoOpSdpObserver(), sessionDescription);
        final JSONObject answer = new JSONObject();
        try {
            answer.put("type", sessionDescription.type.canonicalForm());
            answer.put("sdp", sessionDescription.description);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        manager.signalingHolder.service.socketManager.emitEvent("p2pAnswer", roomCode, transferId, answer, "answer");
    }
}
