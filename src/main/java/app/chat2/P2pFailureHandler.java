/*
 * Holds the full argument set of one image send, so that an error from the peer transfer can
 * restart it as a server upload. P2pInitHandler creates it with the same values it gives the
 * TransferSession.
 */
package app.chat2;

import app.events.ChatActionHandler;
import app.events.UploadProgressHandler;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the P2P transfer error, logs it and repeats the upload through service.uploadImage with the
 * original arguments.
 */
public final class P2pFailureHandler implements Function1 {
   public final AndroidChatBackend service;
   public final String roomCode;
   public final String senderId;
   public final String fileName;
   public final String mimeType;
   public final byte[] data;
   /**
    * onMode, onProgress and onDone go to uploadImage unchanged, so the fallback reports through
    * the same handlers as the original send.
    */
   public final ChatActionHandler onMode;
   public final UploadProgressHandler onProgress;
   public final ChatActionHandler onDone;

   public P2pFailureHandler(AndroidChatBackend service, String roomCode, String senderId, String fileName, String mimeType, byte[] data, ChatActionHandler onMode, UploadProgressHandler onProgress, ChatActionHandler onDone) {
      this.service = service;
      this.roomCode = roomCode;
      this.senderId = senderId;
      this.fileName = fileName;
      this.mimeType = mimeType;
      this.data = data;
      this.onMode = onMode;
      this.onProgress = onProgress;
      this.onDone = onDone;
   }

   @Override
   public final Object invoke(Object value) {
      Throwable error = (Throwable) value;
      Intrinsics.checkNotNullParameter(error, "error");
      // Once the service is disposed, the error is dropped and no upload starts.
      if (!this.service.disposed.get()) {
         // The log goes to standard output and includes the error's message, which may be null.
         System.out.println("\u00e2\u0161\u00a0\u00ef\u00b8\u008f P2P transfer failed, fallback to server upload: " + error.getMessage());
         this.service.uploadImage(this.roomCode, this.senderId, this.fileName, this.mimeType, this.data, this.onMode, this.onProgress, this.onDone);
      }

      return kotlin.Unit.INSTANCE;
   }
}
