/*
 * Decides from the server's reply to a P2P init request whether an image goes peer to peer or
 * falls back to a server upload. On success it builds a TransferSession holding the image bytes,
 * the progress handler and two callbacks, ImageUploadTask and P2pFailureHandler, which share the
 * same captured arguments. It registers the session in peerManager.transfers under the
 * server-issued transferId and starts the session's timeout. It then either runs the start handler
 * at once or passes it to WebRtcSetupLambda through manager.fetchIceServers.
 */
package app.chat2;

import app.chat.TransferSession;
import app.chat.TransferTimeout;
import app.chat.WebRtcSetupLambda;
import app.chat.WebRtcTransferManager;

import app.events.ChatActionHandler;
import app.events.UploadProgressHandler;

import org.webrtc.PeerConnection;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.json.JSONObject;

/**
 * Handles the reply to a P2P init request. On an "error" key or a transferId failing the isBlank
 * check it falls back to service.uploadImage with the same arguments. Otherwise it registers an initiating
 * TransferSession and starts the transfer.
 */
public final class P2pInitHandler implements Function1 {
   public final AndroidChatBackend service;
   public final String roomCode;
   public final String senderId;
   public final String fileName;
   public final String mimeType;
   public final byte[] data;
   public final ChatActionHandler onMode;
   public final UploadProgressHandler onProgress;
   public final ChatActionHandler onDone;
   /**
    * The manager whose transfers map, scope and fetchIceServers are used for the session this
    * reply creates.
    */
   public final WebRtcTransferManager peerManager;

   public P2pInitHandler(AndroidChatBackend service, String roomCode, String senderId, String fileName, String mimeType, byte[] data, ChatActionHandler onMode, UploadProgressHandler onProgress, ChatActionHandler onDone, WebRtcTransferManager peerManager) {
      this.service = service;
      this.roomCode = roomCode;
      this.senderId = senderId;
      this.fileName = fileName;
      this.mimeType = mimeType;
      this.data = data;
      this.onMode = onMode;
      this.onProgress = onProgress;
      this.onDone = onDone;
      this.peerManager = peerManager;
   }

   @Override
   public final Object invoke(Object value) {
      JSONObject response = (JSONObject) value;
      Intrinsics.checkNotNullParameter(response, "response");
      // Only the key's presence counts, so an "error" entry with any value triggers the fallback.
      if (response.has("error")) {
         System.out.println("\u00e2\u0161\u00a0\u00ef\u00b8\u008f P2P init failed, fallback to server upload: " + response.optString("error", "P2P init failed"));
         this.service.uploadImage(this.roomCode, this.senderId, this.fileName, this.mimeType, this.data, this.onMode, this.onProgress, this.onDone);
      } else {
         // A missing transferId reads as "", which also leads to the server upload.
         String transferId = response.optString("transferId", "");
         Intrinsics.checkNotNull(transferId);
         if (StringsKt.isBlank(transferId)) {
            System.out.println("\u00e2\u0161\u00a0\u00ef\u00b8\u008f Missing transferId, fallback to server upload");
            this.service.uploadImage(this.roomCode, this.senderId, this.fileName, this.mimeType, this.data, this.onMode, this.onProgress, this.onDone);
         } else {
            // Both callbacks capture the same file, data and handlers, so either outcome reports
            // to the same onProgress and onDone.
            ImageUploadTask uploadTask = new ImageUploadTask(this.service, this.fileName, this.data, this.onProgress, this.onDone, this.senderId, this.roomCode);
            P2pFailureHandler failureHandler = new P2pFailureHandler(this.service, this.roomCode, this.senderId, this.fileName, this.mimeType, this.data, this.onMode, this.onProgress, this.onDone);
            WebRtcTransferManager manager = this.peerManager;
            String roomCode = this.roomCode;
            String senderId = this.senderId;
            // If either value is null these checks throw before anything is registered.
            Intrinsics.checkNotNullParameter(roomCode, "roomCode");
            Intrinsics.checkNotNullParameter(senderId, "senderId");
            // The flag is true here, while MessageEventHandler passes false for sessions built
            // from a remote offer.
            TransferSession session = new TransferSession(transferId, roomCode, true, senderId, this.fileName, this.mimeType, this.data, this.onProgress, uploadTask, failureHandler);
            // put replaces any session already stored under this transferId, unlike the
            // putIfAbsent used for incoming offers.
            manager.transfers.put(transferId, session);
            Job timeoutJob = session.timeoutJob;
            // Any timeout the session already holds is cancelled before a new TransferTimeout is
            // launched on manager.scope, leaving the session with just the new job.
            if (timeoutJob != null) {
               timeoutJob.cancel((java.util.concurrent.CancellationException) null);
            }

            session.timeoutJob = BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TransferTimeout(manager, session));
            // app.chat.ChatActionHandler kind 2 runs either immediately or after peer connection setup.
            app.chat.ChatActionHandler startTransfer = new app.chat.ChatActionHandler(session, 2, manager);
            PeerConnection peerConnection = session.peerConnection;
            if (peerConnection != null) {
               startTransfer.invoke(peerConnection);
            } else {
               WebRtcSetupLambda setup = new WebRtcSetupLambda(manager, session, startTransfer);
               manager.fetchIceServers.invoke(setup);
            }
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
