package app.chat2

import app.chat.Message
import app.legal.ui.MessageEntityMapper

class InsertImageJob(
    val senderId: String,
    val roomId: String,
    val localId: String,
    val repository: AndroidChatBackend,
) {
    suspend fun run() {
        // Returns without inserting once the repository is disposed.
        if (repository.disposed.get()) return
        // Unlike blank ids elsewhere, senderId is stored as given.
        val message = Message(id = null, sender = senderId, roomId = roomId, text = "image", senderType = 9)
        val dao = repository.database.messageDao()
        val entity = MessageEntityMapper.toEntity(message, localId)
        dao.insertMessage(entity)
    }
}
