/*
 * Persists one message to the room roomCode through the repository's persistMessage, unless the
 * repository is disposed. When AppSettings is enabled, it also increments the shared insert
 * counter and logs an "insert" entry.
 */
package app.chat2

import app.chat.Message
import app.settings.AppSettings
import kotlinx.coroutines.CoroutineScope

class InsertMessageJob(
    val repository: AndroidChatBackend,
    val roomCode: String,
    val message: Message,
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
                if (repository.disposed.get()) return
                repository.persistMessage(roomCode, message)
                if (AppSettings.enabled) {
                    AppSettings.insertCount.incrementAndGet()
                    AppSettings.log("insert")
                }
            }
}
