package app.chat2;

import app.events.BusyChanged;
import app.events.ChatActionHandler;
import app.events.ChatViewModel;
import app.events.ErrorChanged;
import app.events.MediaTransferProgressChanged;
import app.events.UploadProgressHandler;

/**
 * Session callback for a sent image. It stores the bytes through service.h, inserts an image
 * message asynchronously, reports full progress and clears the busy state.
 */
public final class ImageUploadTask implements X4.a_2 {
   public final AndroidChatBackend service;
   public final String fileName;
   public final byte[] data;
   public final UploadProgressHandler progress;
   public final ChatActionHandler result;
   public final String senderId;
   public final String roomCode;

   public ImageUploadTask(AndroidChatBackend service, String fileName, byte[] data, UploadProgressHandler progress, ChatActionHandler result, String senderId, String roomCode) {
      this.service = service;
      this.fileName = fileName;
      this.data = data;
      this.progress = progress;
      this.result = result;
      this.senderId = senderId;
      this.roomCode = roomCode;
   }

   @Override
   public final Object b() {
      AndroidChatBackend service = this.service;
      boolean disposed = service.disposed.get();
      K4.o_2 unit = K4.o_2.a;
      // After disposal nothing is stored, inserted or reported.
      if (!disposed) {
         byte[] data = this.data;
         String path = service.h(this.fileName, data);
         InsertImageJob job = new InsertImageJob(null, this.senderId, path, this.roomCode, service);
         h5.y_2.p(service.scope, null, null, job, 3);
         // Progress is reported as complete, with sent and total both data.length, for example
         // 2048 of 2048.
         Long sent = (long) data.length;
         Long total = (long) data.length;
         this.progress.f(sent, total);
         // The view model comes from the handler that P2pInitHandler passes as onFailure.
         ChatViewModel viewModel = this.result.viewModel;
         viewModel.reduce(new BusyChanged(false));
         viewModel.reduce(new MediaTransferProgressChanged(null, null, null));
         Throwable error = K4.k_2.a(unit);
         if (error != null) {
            String message = error.getMessage();
            viewModel.reduce(new ErrorChanged(message == null ? "Image upload failed" : message));
         }
      }

      return unit;
   }
}
