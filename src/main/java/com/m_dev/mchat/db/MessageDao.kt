/*
 * Room DAO for the messages table. Inserts replace on a primary-key conflict, the two deletes trim
 * or clear one room, and observation streams the newest rows as a Flow. Trimming by keep = 600 on
 * 640 rows deletes the 40 with the oldest timestamps.
 */
package com.m_dev.mchat.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.db.impl.MessageEntity
import kotlinx.coroutines.flow.Flow

/** The stored messages; implemented by app.db.impl.MessageDaoImpl. */
@Dao
interface MessageDao {
    /**
     * REPLACE means inserting an entity whose localId already exists overwrites that row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: MessageEntity)

    /** Keeps the newest [keep] messages of the room and deletes the rest of it. */
    @Query("DELETE FROM messages WHERE roomId = :roomId AND localId NOT IN (SELECT localId FROM messages WHERE roomId = :roomId ORDER BY timestamp DESC LIMIT :keep)")
    suspend fun trimMessages(roomId: String, keep: Int)

    /**
     * Filtered by roomId, so rows of every other room remain.
     */
    @Query("DELETE FROM messages WHERE roomId = :roomId")
    suspend fun deleteByRoom(roomId: String)

    /** The room's newest [limit] messages, newest first, again on every change of the table. */
    @Query("SELECT * FROM messages WHERE roomId = :roomId ORDER BY timestamp DESC LIMIT :limit")
    fun observeMessages(limit: Int, roomId: String): Flow<List<MessageEntity>>
}
