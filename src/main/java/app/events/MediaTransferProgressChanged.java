/*
 * Value event describing an image transfer as a progress fraction, a label and a transfer mode,
 * each nullable. ChatActionHandler sends all three as null to clear the progress display, and
 * UploadProgressHandler sends a new fraction while keeping the current mode.
 */
package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class MediaTransferProgressChanged implements AppEvent {
   public final String label;
   public final String mode;
   public final Float progress;

   public MediaTransferProgressChanged(Float progress, String label, String mode) {
      this.progress = progress;
      this.label = label;
      this.mode = mode;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MediaTransferProgressChanged)) {
         return false;
      } else {
         // Intrinsics.areEqual falls back to Float.equals, so NaN matches NaN while 0.0 and -0.0
         // differ.
         if (!Intrinsics.areEqual(this.progress, ((MediaTransferProgressChanged)other).progress)) {
            return false;
         } else if (!Intrinsics.areEqual(this.label, ((MediaTransferProgressChanged)other).label)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.mode, ((MediaTransferProgressChanged)other).mode);
         }
      }
   }

   public int hashCode() {
      Float progress = this.progress;
      int modeHash = 0;
      int progressHash;
      if (progress == null) {
         progressHash = 0;
      } else {
         progressHash = progress.hashCode();
      }

      String text = this.label;
      int labelHash;
      if (text == null) {
         labelHash = 0;
      } else {
         labelHash = text.hashCode();
      }

      text = this.mode;
      if (text != null) {
         modeHash = text.hashCode();
      }

      // Null fields count as 0. For example, a null progress and label with mode "P2P" give
      // (0*31+0)*31 plus "P2P".hashCode(), which is 78510.
      return (progressHash * 31 + labelHash) * 31 + modeHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("MediaTransferProgressChanged(progress=");
      builder.append(this.progress);
      builder.append(", label=");
      builder.append(this.label);
      builder.append(", mode=");
      return builder.append(this.mode).append(")").toString();
   }
}
