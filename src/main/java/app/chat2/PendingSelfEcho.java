/*
 * Records one locally sent message so that an incoming copy of it can be recognised and skipped.
 * MessageEventHandler reads these from per-room queues, drops those older than
 * service.messageTtlMs, and matches either by clientMessageId or by content, type and a 5000 ms
 * time window. Equality and hashing cover all five fields.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

public final class PendingSelfEcho {
   public final String clientMessageId;
   public final String senderId;
   public final String content;
   public final String type;
   /**
    * Milliseconds, compared both with System.currentTimeMillis and with message timestamps, so it
    * must come from the same epoch-millisecond clock.
    */
   public final long timestamp;

   /**
    * Only senderId, content and type are passed to Intrinsics.checkNotNullParameter. clientMessageId is stored as given.
    */
   public PendingSelfEcho(long timestamp, String clientMessageId, String senderId, String content, String type) {
      Intrinsics.checkNotNullParameter(senderId, "senderId");
      Intrinsics.checkNotNullParameter(content, "content");
      Intrinsics.checkNotNullParameter(type, "type");
      this.clientMessageId = clientMessageId;
      this.senderId = senderId;
      this.content = content;
      this.type = type;
      this.timestamp = timestamp;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof PendingSelfEcho)) {
         return false;
      }
      PendingSelfEcho echo = (PendingSelfEcho) other;
      // areEqual treats two null clientMessageIds as equal.
      if (!Intrinsics.areEqual(this.clientMessageId, echo.clientMessageId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.senderId, echo.senderId)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.content, echo.content)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.type, echo.type)) {
         return false;
      }
      return this.timestamp == echo.timestamp;
   }

   @Override
   public final int hashCode() {
      // A null clientMessageId contributes 0. Each field's hash is added and the running sum is
      // multiplied by 31, wrapping on int overflow. The timestamp's Long.hashCode, which folds its
      // high and low 32 bits, is added last without a multiplier.
      int hash = (this.clientMessageId == null ? 0 : this.clientMessageId.hashCode()) * 31;
      hash = (hash + this.senderId.hashCode()) * 31;
      hash = (hash + this.content.hashCode()) * 31;
      hash = (hash + this.type.hashCode()) * 31;
      return Long.hashCode(this.timestamp) + hash;
   }

   @Override
   public final String toString() {
      return "PendingSelfEcho(clientMessageId=" + this.clientMessageId + ", senderId=" + this.senderId + ", content=" + this.content + ", type=" + this.type
            + ", timestamp=" + this.timestamp + ")";
   }
}
