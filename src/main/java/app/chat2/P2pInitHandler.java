package app.chat2;

import app.chat.PeerConnectionAction;
import app.chat.TransferSession;
import app.chat.TransferTimeout;
import app.chat.WebRtcSetupLambda;
import app.chat.WebRtcTransferManager;

import app.events.ChatActionHandler;
import app.events.UploadProgressHandler;

import org.webrtc.PeerConnection;

/**
 * Handles the reply to a P2P init request. On an "error" key or a transferId failing the g5.f_2.s
 * check it falls back to service.j with the same arguments. Otherwise it registers an initiating
 * TransferSession and starts the transfer.
 */
public final class P2pInitHandler implements X4.c_2 {
   public final AndroidChatBackend service;
   public final String roomCode;
   public final String senderId;
   public final String fileName;
   public final String mimeType;
   public final byte[] data;
   public final ChatActionHandler onSuccess;
   public final UploadProgressHandler onProgress;
   public final ChatActionHandler onFailure;
   public final WebRtcTransferManager peerManager;

   public P2pInitHandler(AndroidChatBackend service, String roomCode, String senderId, String fileName, String mimeType, byte[] data, ChatActionHandler onSuccess, UploadProgressHandler onProgress, ChatActionHandler onFailure, WebRtcTransferManager peerManager) {
      this.service = service;
      this.roomCode = roomCode;
      this.senderId = senderId;
      this.fileName = fileName;
      this.mimeType = mimeType;
      this.data = data;
      this.onSuccess = onSuccess;
      this.onProgress = onProgress;
      this.onFailure = onFailure;
      this.peerManager = peerManager;
   }

   @Override
   public final Object h(Object value) {
      G5.c_2 response = (G5.c_2) value;
      Y4.j_2.e(response, "response");
      String message;
      // The mere presence of "error" triggers the fallback, whatever its value.
      if (response.a.containsKey("error")) {
         message = r.t_2.d("\u00e2\u0161\u00a0\u00ef\u00b8\u008f P2P init failed, fallback to server upload: ", response.g("error", "P2P init failed"));
         System.out.println((Object) message);
         this.service.j(this.roomCode, this.senderId, this.fileName, this.mimeType, this.data, this.onSuccess, this.onProgress, this.onFailure);
      } else {
         String transferId = response.g("transferId", "");
         Y4.j_2.b(transferId);
         if (g5.f_2.s(transferId)) {
            message = "\u00e2\u0161\u00a0\u00ef\u00b8\u008f Missing transferId, fallback to server upload";
            System.out.println((Object) message);
            this.service.j(this.roomCode, this.senderId, this.fileName, this.mimeType, this.data, this.onSuccess, this.onProgress, this.onFailure);
         } else {
            ImageUploadTask uploadTask = new ImageUploadTask(this.service, this.fileName, this.data, this.onProgress, this.onFailure, this.senderId, this.roomCode);
            // Both handlers go into the session. failureHandler repeats the same server-upload
            // fallback with identical arguments.
            P2pFailureHandler failureHandler = new P2pFailureHandler(this.service, this.roomCode, this.senderId, this.fileName, this.mimeType, this.data, this.onSuccess, this.onProgress, this.onFailure);
            WebRtcTransferManager manager = this.peerManager;
            String roomCode = this.roomCode;
            String senderId = this.senderId;
            Y4.j_2.e(roomCode, "roomCode");
            Y4.j_2.e(senderId, "senderId");
            TransferSession session = new TransferSession(transferId, roomCode, true, senderId, this.fileName, this.mimeType, this.data, this.onProgress, uploadTask, failureHandler);
            // put replaces any session already stored under this transferId.
            manager.transfers.put(transferId, session);
            // This is the same timeout restart sequence used for incoming offers.
            h5.V_2 timeoutJob = session.timeoutJob;
            if (timeoutJob != null) {
               timeoutJob.c(null);
            }

            session.timeoutJob = h5.y_2.p(manager.scope, null, null, new TransferTimeout(manager, session, null), 3);
            // PeerConnectionAction kind 2 runs either immediately or after peer connection setup.
            PeerConnectionAction startTransfer = new PeerConnectionAction(session, 2, manager);
            PeerConnection peerConnection = session.peerConnection;
            if (peerConnection != null) {
               startTransfer.h(peerConnection);
            } else {
               WebRtcSetupLambda setup = new WebRtcSetupLambda(manager, session, startTransfer);
               manager.signaling.h(setup);
            }
         }
      }

      return K4.o_2.a;
   }
}
