/*
 * Stores messages through AndroidChatBackend in the real Room file and reads them back with
 * observeMessages. Each timestamp equals its loop index, so the surviving list shows exactly which
 * rows the trim and the delete removed.
 */
package app.chat2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.Message
import com.m_dev.mchat.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Messages kept in the Room database mchat_database, every 40th insert of a room trimming it to its newest 600; a room's deletion leaves the others. */
@RunWith(RobolectricTestRunner::class)
class MessageStoreTest {
    @Test
    fun everyFortiethInsertTrimsTheRoomToItsNewest600AndDeletingARoomKeepsTheOthers() {
        AppDatabase.INSTANCE = null
        val context = ApplicationProvider.getApplicationContext<Context>()
        val backend = AndroidChatBackend(context)
        fun persist(room: String, times: LongRange) = runBlocking { for (t in times) backend.persistMessage(room, Message(t, "m$t", "alice", "text $t", "text")) }
        // first() takes the Flow's current list, newest first and capped at 1000, so the
        // timestamps come back in descending order.
        fun times(room: String) = runBlocking { backend.database.messageDao().observeMessages(1000, room).first().map { it.timestamp } }
        try {
            // One message in another room first. Its survival at the end shows that trims and
            // deletes stay within their own room.
            persist("222222", 0L..0L)
            persist("111111", 1L..639L)
            // 639 inserts pass 600, but no multiple of 40 triggers a trim on its own above 600
            // yet, so all 639 remain.
            assertEquals(639, times("111111").size)
            persist("111111", 640L..640L)
            // Insert 640 is a multiple of 40 and trims the room to its 600 newest: timestamps 640
            // down to 41 remain, and 1 to 40 are deleted.
            assertEquals((640L downTo 41L).toList(), times("111111"))
            assertTrue(context.getDatabasePath("mchat_database").exists())
            // The job runs inside this blocking scope, so it finishes before the next assertion.
            runBlocking { DeleteLocalMessagesJob("111111", backend).invoke(this) }
            assertEquals(listOf(emptyList(), listOf(0L)), listOf(times("111111"), times("222222")))
        } finally {
            // Runs in finally, so the backend is released even when an assertion fails.
            backend.disconnect()
        }
    }
}
