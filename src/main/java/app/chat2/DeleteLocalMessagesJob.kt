/*
 * Deletes every stored message of one room through the repository's message DAO and prints a line
 * before and after the delete. Any Exception is caught and printed rather than passed to the
 * caller.
 */
package app.chat2

import kotlinx.coroutines.CoroutineScope

class DeleteLocalMessagesJob(
    val roomId: String,
    val repository: AndroidChatBackend,
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
                try {
                    println("🧹 Cleaning up local messages for room: $roomId")
                    val dao = repository.database.messageDao()
                    dao.deleteByRoom(roomId)
                    println("✅ Local messages deleted for room: $roomId")
                } catch (e: Exception) {
                    println("⚠️ Error deleting local messages: ${e.message}")
                }
            }
}
