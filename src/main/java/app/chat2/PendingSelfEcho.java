package app.chat2;

/**
 * A locally sent message kept until a matching server echo arrives, so MessageEventHandler does
 * not insert it twice. Entries expire messageTtlMs after timestamp.
 */
public final class PendingSelfEcho {
   public final String clientMessageId;
   public final String senderId;
   public final String content;
   public final String type;
   public final long timestamp;

   /**
    * Only senderId, content and type are passed to Y4.j_2.e. clientMessageId is stored as given.
    */
   public PendingSelfEcho(long timestamp, String clientMessageId, String senderId, String content, String type) {
      Y4.j_2.e(senderId, "senderId");
      Y4.j_2.e(content, "content");
      Y4.j_2.e(type, "type");
      this.clientMessageId = clientMessageId;
      this.senderId = senderId;
      this.content = content;
      this.type = type;
      this.timestamp = timestamp;
   }

   /**
    * All five fields must be equal. Echo matching in MessageEventHandler uses its own looser rule,
    * not equals.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PendingSelfEcho)) {
         return false;
      }
      PendingSelfEcho echo = (PendingSelfEcho) other;
      if (!Y4.j_2.a(this.clientMessageId, echo.clientMessageId)) {
         return false;
      }
      if (!Y4.j_2.a(this.senderId, echo.senderId)) {
         return false;
      }
      if (!Y4.j_2.a(this.content, echo.content)) {
         return false;
      }
      if (!Y4.j_2.a(this.type, echo.type)) {
         return false;
      }
      return this.timestamp == echo.timestamp;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with multiplier 31, and the timestamp hash is added last.
      int hash = this.clientMessageId.hashCode() * 31;
      hash = f0.K_2.a(this.senderId, hash, 31);
      hash = f0.K_2.a(this.content, hash, 31);
      hash = f0.K_2.a(this.type, hash, 31);
      return Long.hashCode(this.timestamp) + hash;
   }

   @Override
   public final String toString() {
      return "PendingSelfEcho(clientMessageId=" + this.clientMessageId + ", senderId=" + this.senderId + ", content=" + this.content + ", type=" + this.type
            + ", timestamp=" + this.timestamp + ")";
   }
}
