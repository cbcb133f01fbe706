package app.legal.ui

import app.chat.Message
import app.db.impl.MessageEntity
import app.model.ChatMessage
import app.model.MessageType

/** Maps a chat message to its stored row, and stored rows to the messages the chat screen shows. */
object MessageEntityMapper {
    /** localId 0 lets the database number the row. */
    @JvmStatic
    fun toEntity(message: Message, roomCode: String): MessageEntity =
        MessageEntity(0, message.messageId, roomCode, message.senderId, message.content, message.timestamp, message.type)

    /** Keeps the rows' order; a row without a message id shows under its local id. */
    @JvmStatic
    fun toChatMessages(rows: List<MessageEntity>): List<ChatMessage> = rows.map { row ->
        ChatMessage(
            row.messageId ?: row.localId.toString(),
            row.senderId,
            row.content,
            row.timestamp,
            if (row.type == "image") MessageType.IMAGE else MessageType.TEXT,
        )
    }
}
