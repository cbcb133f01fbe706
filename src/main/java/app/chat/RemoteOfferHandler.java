package app.chat;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class RemoteOfferHandler implements Function1 {
    public final String $roomCode;
    public final String $senderId;
    public final TransferSession $session;
    public final JSONObject $offerMessage;
    public final WebRtcTransferManager $transfer;

    public RemoteOfferHandler(WebRtcTransferManager webRtcTransferManager, JSONObject jsonObject, TransferSession transferSession, String str, String str2) {
        this.$transfer = webRtcTransferManager;
        this.$offerMessage = jsonObject;
        this.$session = transferSession;
        this.$roomCode = str;
        this.$senderId = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        PeerConnection peerConnection = (PeerConnection) obj;
        Intrinsics.checkNotNullParameter(peerConnection, "peerConnection");
        WebRtcTransferManager webRtcTransferManager = this.$transfer;
        SessionDescription sessionDescription = WebRtcTransferManager.parseSessionDescription(this.$offerMessage);
        TransferSession session = this.$session;
        if (sessionDescription == null) {
            webRtcTransferManager.failTransfer(session, new IllegalStateException("Invalid remote offer"));
        } else {
            peerConnection.setRemoteDescription(new NoOpSdpObserver(), sessionDescription);
            peerConnection.createAnswer(new AnswerCreateObserver(webRtcTransferManager, session, peerConnection, this.$roomCode, this.$senderId), new MediaConstraints());
        }
        return kotlin.Unit.INSTANCE;
    }
}
