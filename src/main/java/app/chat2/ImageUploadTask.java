package app.chat2;

import app.events.BusyChanged;
import app.events.ChatActionHandler;
import app.events.ChatViewModel;
import app.events.ErrorChanged;
import app.events.MediaTransferProgressChanged;
import app.events.UploadProgressHandler;
import app.model.Results;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Session callback for a sent image. It stores the bytes through service.saveTempFile, inserts an image
 * message asynchronously, reports full progress and clears the busy state.
 */
public final class ImageUploadTask implements Function0 {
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
   public final Object invoke() {
      AndroidChatBackend service = this.service;
      boolean disposed = service.disposed.get();
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // After disposal nothing is stored, inserted or reported.
      if (!disposed) {
         byte[] data = this.data;
         // A failure to store or insert is kept as the outcome and reported below.
         Object outcome = unit;
         try {
            String path = service.saveTempFile(this.fileName, data);
            InsertImageJob job = new InsertImageJob(this.senderId, path, this.roomCode, service);
            BuildersKt.launch(service.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
         } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
         }
         // Progress is reported as complete, with sent and total both data.length, for example
         // 2048 of 2048.
         Long sent = (long) data.length;
         Long total = (long) data.length;
         this.progress.invoke(sent, total);
         // The view model comes from the handler that P2pInitHandler passes as onDone.
         ChatViewModel viewModel = this.result.viewModel;
         viewModel.reduce(new BusyChanged(false));
         viewModel.reduce(new MediaTransferProgressChanged(null, null, null));
         Throwable error = Results.exceptionOrNull(outcome);
         if (error != null) {
            String message = error.getMessage();
            viewModel.reduce(new ErrorChanged(message == null ? "Image upload failed" : message));
         }
      }

      return unit;
   }
}
