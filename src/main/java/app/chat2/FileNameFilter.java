package app.chat2;

import java.io.File;
import java.io.FileFilter;

/**
 * Only regular files are accepted, so directories never match. Kind 0 checks names against
 * filePrefix and any other kind against uploadPrefix.
 */
public final class FileNameFilter implements FileFilter {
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
         if (file.isFile()) {
            service = this.service;
            name = file.getName();
            Y4.j_2.d(name, "getName(...)");
            matches = g5.m_2.j(name, service.filePrefix, false);
         }

         accepted = matches;
         break;
      default:
         matches = accepted;
         if (file.isFile()) {
            service = this.service;
            name = file.getName();
            Y4.j_2.d(name, "getName(...)");
            matches = g5.m_2.j(name, service.uploadPrefix, false);
         }

         accepted = matches;
      }

      return accepted;
   }
}
