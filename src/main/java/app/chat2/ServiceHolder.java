/*
 * Keeps a single AndroidChatBackend reference in a final field set at construction.
 */
package app.chat2;

public final class ServiceHolder {
   public final AndroidChatBackend service;

   public ServiceHolder(AndroidChatBackend service) {
      this.service = service;
   }
}
