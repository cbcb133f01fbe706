/*
 * Immutable chat message whose equality, hash and text form cover all five fields, including the
 * exact timestamp.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final /* data */ class Message {
    public final String messageId;
    public final String senderId;
    public final String content;

    public final long timestamp;
    public final String type;

    /**
     * The timestamp comes first in the parameters, unlike the field order. Only senderId, content
     * and type are checked for null, so messageId may be null.
     */
    public Message(long timestamp,String messageId, String senderId, String content,String type) {
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(type, "type");
        this.messageId = messageId;
        this.senderId = senderId;
        this.content = content;
        this.timestamp = timestamp;
        this.type = type;
    }

    // Default-arguments constructor: bit 0 of defaults leaves the id unset; the timestamp is always "now".
    public Message(String messageId, String senderId, String content, String type, int defaults) {
        this(System.currentTimeMillis(), (defaults & 1) != 0 ? null : messageId, senderId, content, type);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Message)) return false;
        Message that = (Message) other;
        if (!Intrinsics.areEqual(messageId, that.messageId)) return false;
        if (!Intrinsics.areEqual(senderId, that.senderId)) return false;
        if (!Intrinsics.areEqual(content, that.content)) return false;
        // Timestamps must match exactly, so two messages with the same id and text created a
        // millisecond apart are not equal.
        if (timestamp != that.timestamp) return false;
        if (!Intrinsics.areEqual(type, that.type)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // A null id hashes as 0. Each field after it is added and then multiplied by 31, except
        // type, which is added last without a multiply.
        int result = (messageId == null ? 0 : messageId.hashCode()) * 31;
        result = (result + senderId.hashCode()) * 31;
        result = (result + content.hashCode()) * 31;
        result = (result + Long.hashCode(timestamp)) * 31;
        return type.hashCode() + result;
    }

    @Override
    public final String toString() {
        // The messageId field is printed under the label id.
        return "Message(id=" + messageId + ", senderId=" + senderId + ", content=" +
                content + ", timestamp=" + timestamp + ", type=" + type + ")";
    }
}
