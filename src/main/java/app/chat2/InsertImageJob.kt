package app.chat2

import app.chat.Message
import app.legal.ui.MessageEntityMapper
import kotlinx.coroutines.CoroutineScope

class InsertImageJob(
    val senderId: String,
    val roomId: String,
    val localId: String,
    val repository: AndroidChatBackend,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Returns without inserting once the repository is disposed.
        if (repository.disposed.get()) return
        // Unlike blank ids elsewhere, senderId is stored as given.
        val message = Message(System.currentTimeMillis(), null, senderId, roomId, "image")
        val dao = repository.database.messageDao()
        val entity = MessageEntityMapper.toEntity(message, localId)
        dao.insertMessage(entity)
    }
}
