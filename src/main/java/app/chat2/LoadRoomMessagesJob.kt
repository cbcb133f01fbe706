/*
 * Observes a room's messages from the DAO, limited to repository.pageSize, and passes every
 * emitted entity list to the sink after mapping it to chat messages. Other exceptions are
 * swallowed.
 */
package app.chat2

import app.events.ChatActionHandler
import app.legal.ui.MessageEntityMapper
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineScope

class LoadRoomMessagesJob(
    val repository: AndroidChatBackend,
    val roomId: String,
    val sink: ChatActionHandler,
) : suspend (CoroutineScope) -> Unit {


    override suspend fun invoke(scope: CoroutineScope) {
                try {
                    val dao = repository.database.messageDao()
                    val flow = dao.observeMessages(limit = repository.pageSize, roomId = roomId)
                    // collect suspends while the flow keeps emitting, so invoke returns only when
                    // the flow completes or throws, or when the coroutine is cancelled.
                    flow.collect { entities ->
                        sink(MessageEntityMapper.toChatMessages(entities))
                    }
                } catch (e: Exception) {
                    // silent, except that cancellation goes on to the caller
                    if (e is CancellationException) throw e
                }
            }
}
