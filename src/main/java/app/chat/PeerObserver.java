/*
 * Connects one transfer session's peer-connection events to signaling and to the transfer manager.
 * Each local ICE candidate is serialized and sent to the other side as "p2pIceCandidate". A data
 * channel opened by the remote peer is stored on the session and given its observer. A failed or
 * disconnected ICE state fails the transfer, and the remaining callbacks do nothing.
 */
package app.chat;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;

public final class PeerObserver implements PeerConnection.Observer {
    public final WebRtcTransferManager manager;

    public final TransferSession session;

    public PeerObserver(WebRtcTransferManager manager, TransferSession session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        if (iceCandidate == null) {
            return;
        }

        // The JSON keys sdpMid and sdpMLineIndex mirror the IceCandidate fields, while the
        // candidate's sdp field is sent under the key "candidate".
        final JSONObject candidate = new JSONObject();
        try {
            candidate.put("sdpMid", iceCandidate.sdpMid);
            candidate.put("sdpMLineIndex", iceCandidate.sdpMLineIndex);
            candidate.put("candidate", iceCandidate.sdp);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        manager.signalingHolder.service.socketManager.emitEvent("p2pIceCandidate", session.roomCode, session.transferId, candidate, "candidate");
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        if (dataChannel == null) {
            return;
        }
        // The channel is stored before its observer is registered, so the session already holds it
        // when observer callbacks arrive.
        session.dataChannel = dataChannel;
        dataChannel.registerObserver(new DataChannelObserver(dataChannel, session, manager));
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        // DISCONNECTED is handled the same as FAILED, so either state ends the transfer through
        // failTransfer.
        if (iceConnectionState == PeerConnection.IceConnectionState.FAILED ||
                iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
            manager.failTransfer(session, new IllegalStateException("ICE connection failed"));
        }
    }

    @Override public void onSignalingChange(PeerConnection.SignalingState signalingState) {}
    @Override public void onIceConnectionReceivingChange(boolean b) {}
    @Override public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {}
    @Override public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {}
    @Override public void onAddStream(MediaStream mediaStream) {}
    @Override public void onRemoveStream(MediaStream mediaStream) {}
    @Override public void onRenegotiationNeeded() {}
    @Override public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {}
}
