/*
 * Records an image message for a room: the message gets the current time and type "image", and its
 * entity is inserted through the message DAO. Unlike InsertImageJob, it does not check whether the
 * repository has been disposed.
 */
package app.chat2

import app.chat.Message
import app.legal.ui.MessageEntityMapper
import kotlinx.coroutines.CoroutineScope

class InsertImageMessageJob(
    val senderId: String,
    val imageUri: String,
    val roomCode: String,
    val repository: AndroidChatBackend,
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
                // A blank senderId is replaced with "peer", so the stored sender is never blank.
                val sender = if (senderId.isBlank()) "peer" else senderId
                val message = Message(System.currentTimeMillis(), null, sender, imageUri, "image")
                val dao = repository.database.messageDao()
                // The entity is built with roomCode, while the message id stays null.
                val entity = MessageEntityMapper.toEntity(message, roomCode)
                dao.insertMessage(entity)
            }
}
