/*
 * Answers a remote offer once a peer connection is handed in. The offer JSON is parsed into a
 * session description and applied as the remote description, then an answer is requested whose
 * observer carries the manager, session, connection, room code and transfer id onward.
 */
package app.chat;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class RemoteOfferHandler implements Function1 {
    public final String roomCode;
    public final String transferId;
    public final TransferSession session;
    public final JSONObject offer;
    public final WebRtcTransferManager manager;

    public RemoteOfferHandler(WebRtcTransferManager manager, JSONObject offer, TransferSession session, String roomCode, String transferId) {
        this.manager = manager;
        this.offer = offer;
        this.session = session;
        this.roomCode = roomCode;
        this.transferId = transferId;
    }

    @Override
    public final Object invoke(Object obj) {
        PeerConnection peerConnection = (PeerConnection) obj;
        Intrinsics.checkNotNullParameter(peerConnection, "peerConnection");
        WebRtcTransferManager manager = this.manager;
        SessionDescription sessionDescription = WebRtcTransferManager.parseSessionDescription(this.offer);
        TransferSession session = this.session;
        // An offer that cannot be parsed ends the transfer through the manager, and the connection
        // is left untouched.
        if (sessionDescription == null) {
            manager.failTransfer(session, new IllegalStateException("Invalid remote offer"));
        } else {
            // The remote description has to be applied before createAnswer, since the answer is
            // built against the offer; the set result itself is ignored here.
            peerConnection.setRemoteDescription(new NoOpSdpObserver(), sessionDescription);
            peerConnection.createAnswer(new AnswerCreateObserver(manager, session, peerConnection, this.roomCode, this.transferId), new MediaConstraints());
        }
        return kotlin.Unit.INSTANCE;
    }
}
