package app.db.impl

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import app.chat.Message
import app.legal.ui.MessageEntityMapper
import com.m_dev.mchat.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MessageDaoTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "mchat_database")
            .fallbackToDestructiveMigration()
            .build()
    }

    @After
    fun close() = db.close()

    private fun insert(room: String, vararg times: Long) = runBlocking {
        for (t in times) db.messageDao().insertMessage(MessageEntityMapper.toEntity(Message(t, "m$t", "alice", "text $t", "text"), room))
    }

    private fun times(room: String, limit: Int = 1000) =
        runBlocking { db.messageDao().observeMessages(limit = limit, roomId = room).first().map { it.timestamp } }

    @Test
    fun storedMessagesComeBackNewestFirstWithinTheLimitAndFollowInserts() {
        insert("111111", 1, 3, 2)
        insert("222222", 4)
        assertEquals(listOf(3L, 2L), times("111111", limit = 2))
        assertEquals(listOf(4L), times("222222"))
        val flow = db.messageDao().observeMessages(limit = 2, roomId = "111111")
        val afterInsert = runBlocking {
            withTimeout(5_000) { flow.onEach { if (it[0].timestamp == 3L) insert("111111", 5) }.first { it[0].timestamp == 5L } }
        }
        assertEquals(listOf(5L, 3L), afterInsert.map { it.timestamp })
    }

    @Test
    fun trimKeepsTheRoomsNewestRowsOnly() {
        insert("111111", 1, 2, 3, 4, 5)
        insert("222222", 6, 7)
        runBlocking { db.messageDao().trimMessages("111111", 3) }
        assertEquals(listOf(5L, 4L, 3L), times("111111"))
        assertEquals(listOf(7L, 6L), times("222222"))
    }

    @Test
    fun deleteByRoomLeavesOtherRooms() {
        insert("111111", 1, 2)
        insert("222222", 3)
        runBlocking { db.messageDao().deleteByRoom("111111") }
        assertEquals(emptyList<Long>(), times("111111"))
        assertEquals(listOf(3L), times("222222"))
    }
}
