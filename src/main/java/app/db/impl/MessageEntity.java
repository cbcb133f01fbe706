/*
 * Immutable row of the messages table, as Room maps it. The constructor rejects null for the four
 * non-null text fields; messageId may be null. equals, hashCode and toString all cover the same
 * seven fields, so two instances with equal field values act as one value in sets and maps.
 */
package app.db.impl;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "messages")
public final class MessageEntity {

  /**
   * A localId of 0 reaches the insert's nullif, so the database picks the key; any other value
   * replaces the row with that key.
   */
  @PrimaryKey(autoGenerate = true)
  public final int localId;

  /**
   * Stored in the column named id; the insert binds NULL here when the value is null.
   */
  @ColumnInfo(name = "id")
  public final String messageId;

  @NonNull
  public final String roomId;

  @NonNull
  public final String senderId;

  @NonNull
  public final String content;

  public final long timestamp;

  @NonNull
  public final String type;

  /**
   * Intrinsics.checkNotNullParameter throws for a null roomId, senderId, content or type;
   * messageId is not checked.
   */
  public MessageEntity(int localId, String messageId, String roomId, String senderId, String content, long timestamp, String type) {
    Intrinsics.checkNotNullParameter(roomId, "roomId");
    Intrinsics.checkNotNullParameter(senderId, "senderId");
    Intrinsics.checkNotNullParameter(content, "content");
    Intrinsics.checkNotNullParameter(type, "type");
    this.localId = localId;
    this.messageId = messageId;
    this.roomId = roomId;
    this.senderId = senderId;
    this.content = content;
    this.timestamp = timestamp;
    this.type = type;
  }

  /**
   * The messageId field is printed under the label id, matching its column name.
   */
  @Override
  public final String toString() {
    int localId = this.localId;
    String messageId = this.messageId;
    String roomId = this.roomId;
    String senderId = this.senderId;
    String content = this.content;
    long timestamp = this.timestamp;
    String type = this.type;

    StringBuilder sb = new StringBuilder();
    sb.append("MessageEntity(localId=");
    sb.append(localId);
    sb.append(", id=");
    sb.append(messageId);
    sb.append(", roomId=");
    sb.append(roomId);
    sb.append(", senderId=");
    sb.append(senderId);
    sb.append(", content=");
    sb.append(content);
    sb.append(", timestamp=");
    sb.append(timestamp);
    sb.append(", type=");
    sb.append(type);
    sb.append(")");
    return sb.toString();
  }

  @Override
  public final int hashCode()
  {
    // Each field is folded in with a factor of 31 in declaration order, and a null messageId adds
    // 0. So the two nullable-id cases differ only in that term.
    int localIdHash = Integer.hashCode(this.localId) * 31;
    String id = this.messageId;
    int hash = (localIdHash + (id == null ? 0 : id.hashCode())) * 31;
    return this.type.hashCode() + (((((hash + this.roomId.hashCode()) * 31 + this.senderId.hashCode()) * 31 + this.content.hashCode()) * 31 + Long.hashCode(this.timestamp)) * 31);
  }

  @Override
  public final boolean equals(Object other) {
    // A quick identity match skips the field comparisons.
    if ((this == other))
      return true;
    if ((other instanceof MessageEntity)) {
      MessageEntity messageEntity = (MessageEntity)other;
      if (this.localId != messageEntity.localId)
        return false;
      // Intrinsics.areEqual treats two null ids as equal and a null against a non-null as unequal.
      if (!Intrinsics.areEqual(this.messageId, messageEntity.messageId))
        return false;
      if (!Intrinsics.areEqual(this.roomId, messageEntity.roomId))
        return false;
      if (Intrinsics.areEqual(this.senderId, messageEntity.senderId)) {
        if (!Intrinsics.areEqual(this.content, messageEntity.content))
          return false;
      }
      else
        return false;
      if (this.timestamp != messageEntity.timestamp)
        return false;
      if (!Intrinsics.areEqual(this.type, messageEntity.type))
        return false;
    }
    else
      return false;
    return true;
  }
}
