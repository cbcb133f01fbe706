package app.db.impl;

import A.K0_2;

import Y4.Intrinsics;

import f0.K_2;

/**
 * One stored message row. messageId is the only nullable field, and the other strings are checked
 * as non-null on construction.
 */
public final class MessageEntity {

  /**
   * A value of 0 is written as NULL by the insert statement.
   */
  public final int localId;

  public final String messageId;

  public final String roomId;

  public final String senderId;

  public final String content;

  public final long timestamp;

  public final String type;

  public MessageEntity(int localId, String messageId, String roomId, String senderId, String content, long timestamp, String type) {
    Intrinsics.e(roomId, "roomId");
    Intrinsics.e(senderId, "senderId");
    Intrinsics.e(content, "content");
    Intrinsics.e(type, "type");
    this.localId = localId;
    this.messageId = messageId;
    this.roomId = roomId;
    this.senderId = senderId;
    this.content = content;
    this.timestamp = timestamp;
    this.type = type;
  }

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
    // Printed under the label id, the name of its column in messages.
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
    // Fields are folded in declaration order with multiplier 31, and a null messageId contributes
    // 0.
    int localIdHash = Integer.hashCode(this.localId) * 31;
    String id = this.messageId;
    int hash = (localIdHash + (id == null ? 0 : id.hashCode())) * 31;
    return this.type.hashCode() + K0_2.d(this.timestamp, K_2.a(this.content, K_2.a(this.senderId, K_2.a(this.roomId, hash, 31), 31), 31), 31);
  }

  @Override
  public final boolean equals(Object other) {
    if ((this == other))
      return true;
    // Every field is compared, localId included. A copy with localId 0 never equals one with a
    // nonzero localId.
    if ((other instanceof MessageEntity)) {
      MessageEntity messageEntity = (MessageEntity)other;
      if (this.localId != messageEntity.localId)
        return false;
      if (!Intrinsics.a(this.messageId, messageEntity.messageId))
        return false;
      if (!Intrinsics.a(this.roomId, messageEntity.roomId))
        return false;
      // A matching senderId goes on to compare content, while a mismatch returns false.
      if (Intrinsics.a(this.senderId, messageEntity.senderId)) {
        if (!Intrinsics.a(this.content, messageEntity.content))
          return false;
      }
      else
        return false;
      long otherTimestamp = messageEntity.timestamp;
      if (this.timestamp != otherTimestamp)
        return false;
      if (!Intrinsics.a(this.type, messageEntity.type))
        return false;
    }
    else
      return false;
    return true;
  }
}
