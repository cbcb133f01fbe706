/*
 * Selects regular files whose names begin with one of the backend's two prefixes, so one class
 * serves two different listings.
 */
package app.chat2;

import java.io.File;
import java.io.FileFilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileNameFilter implements FileFilter {
   /**
    * 0 picks service.filePrefix and any other value picks service.uploadPrefix. The prefix is read
    * from the service on every call, so a later change there applies at once.
    */
   public final int kind;
   public final AndroidChatBackend service;

   public FileNameFilter(AndroidChatBackend service, int kind) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final boolean accept(File file) {
      boolean accepted = false;
      boolean matches;
      AndroidChatBackend service;
      String name;
      switch(this.kind) {
      case 0:
         matches = accepted;
         // Directories and paths that are not regular files are rejected before the name is read.
         if (file.isFile()) {
            service = this.service;
            name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // The match is case-sensitive. With a prefix of "img_", the name "img_1.jpg" passes
            // and "IMG_1.jpg" fails.
            matches = StringsKt.startsWith(name, service.filePrefix, false);
         }

         accepted = matches;
         break;
      default:
         matches = accepted;
         if (file.isFile()) {
            service = this.service;
            name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            matches = StringsKt.startsWith(name, service.uploadPrefix, false);
         }

         accepted = matches;
      }

      return accepted;
   }
}
