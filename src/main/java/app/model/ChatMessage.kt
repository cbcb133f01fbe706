package app.model

/** A message as the chat screen shows it. */
data class ChatMessage(
    @JvmField val id: String,
    @JvmField val senderId: String,
    @JvmField val content: String,
    @JvmField val timestamp: Long,
    @JvmField val type: MessageType,
)
