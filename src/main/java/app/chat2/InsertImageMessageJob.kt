package app.chat2

import app.chat.Message
import app.legal.ui.MessageEntityMapper
import kotlinx.coroutines.CoroutineScope

class InsertImageMessageJob(
    val senderId: String,
    val roomId: String,
    val localId: String,
    val repository: AndroidChatBackend,
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
                // A blank or whitespace-only sender id is stored as "peer".
                val sender = if (senderId.isBlank()) "peer" else senderId
                val message = Message(System.currentTimeMillis(), null, sender, roomId, "image")
                val dao = repository.database.messageDao()
                // The entity is built with localId, while the message id stays null.
                val entity = MessageEntityMapper.toEntity(message, localId)
                dao.insertMessage(entity)
            }
}
