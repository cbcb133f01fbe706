/*
 * Stores an image as a chat message in a room, unless the repository is already disposed. It
 * builds a message of type "image" stamped with the current time, maps it to an entity for
 * roomCode and inserts it through the message DAO.
 */
package app.chat2

import app.chat.Message
import app.legal.ui.MessageEntityMapper
import kotlinx.coroutines.CoroutineScope

class InsertImageJob(
    val senderId: String,
    val imageUri: String,
    val roomCode: String,
    val repository: AndroidChatBackend,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (repository.disposed.get()) return
        val message = Message(System.currentTimeMillis(), null, senderId, imageUri, "image")
        val dao = repository.database.messageDao()
        val entity = MessageEntityMapper.toEntity(message, roomCode)
        dao.insertMessage(entity)
    }
}
