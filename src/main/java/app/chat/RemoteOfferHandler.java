package app.chat;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class RemoteOfferHandler implements X4.c_2 {
    public final String $roomCode;
    public final String $senderId;
    public final TransferSession $session;
    public final G5.c_2 $offerMessage;
    public final WebRtcTransferManager $transfer;

    public RemoteOfferHandler(WebRtcTransferManager webRtcTransferManager, G5.c_2 jsonObject, TransferSession transferSession, String str, String str2) {
        this.$transfer = webRtcTransferManager;
        this.$offerMessage = jsonObject;
        this.$session = transferSession;
        this.$roomCode = str;
        this.$senderId = str2;
    }

    @Override
    public final Object h(Object obj) {
        PeerConnection peerConnection = (PeerConnection) obj;
        Y4.j_2.e(peerConnection, "peerConnection");
        WebRtcTransferManager webRtcTransferManager = this.$transfer;
        SessionDescription sessionDescription = WebRtcTransferManager.parseSessionDescription(this.$offerMessage);
        TransferSession session = this.$session;
        if (sessionDescription == null) {
            webRtcTransferManager.failTransfer(session, new IllegalStateException("Invalid remote offer"));
        } else {
            peerConnection.setRemoteDescription(new NoOpSdpObserver(), sessionDescription);
            peerConnection.createAnswer(new AnswerCreateObserver(webRtcTransferManager, session, peerConnection, this.$roomCode, this.$senderId), new MediaConstraints());
        }
        return K4.o_2.a;
    }
}
