/*
 * Sends this side's SDP offer once WebRTC has created it. A non-null description becomes the local
 * description and is emitted as "p2pOffer" in a JSON object with "type" and "sdp", with the room
 * code and transfer id read from the session. A null description fails the transfer.
 */
package app.chat;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class OfferCreateObserver extends NoOpSdpObserver {
    public final WebRtcTransferManager manager;

    public final TransferSession session;

    public final PeerConnection connection;

    public OfferCreateObserver(WebRtcTransferManager manager, TransferSession session, PeerConnection connection) {
        this.manager = manager;
        this.session = session;
        this.connection = connection;
    }

    @Override
    public void onCreateSuccess(SessionDescription sessionDescription) {
        if (sessionDescription == null) {
            manager.failTransfer(session, new IllegalStateException("Failed to create offer"));
            return;
        }
        connection.setLocalDescription(new NoOpSdpObserver(), sessionDescription);
        final JSONObject offer = new JSONObject();
        try {
            offer.put("type", sessionDescription.type.canonicalForm());
            offer.put("sdp", sessionDescription.description);
        } catch (JSONException e) {
            // put declares JSONException, so it is rethrown unchecked rather than handled here.
            throw new IllegalStateException(e);
        }
        manager.signalingHolder.service.socketManager.emitEvent("p2pOffer", session.roomCode, session.transferId, offer, "offer");
    }
}
