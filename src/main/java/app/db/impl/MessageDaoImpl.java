/*
 * Data access for the messages table. Each write method wraps a task in CoroutinesRoom.execute
 * with its inTransaction flag set to true, and the task runs the matching shared statement holder
 * built in the constructor. observeMessages instead binds a read query and returns a Flow that
 * Room runs again whenever the messages table changes. All members reach the same database
 * instance through the database field.
 */
package app.db.impl;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;

import com.m_dev.mchat.db.AppDatabase_Impl;
import com.m_dev.mchat.db.MessageDao;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * database is the database; insertStatement, deleteByRoomStatement and trimStatement hold the
 * insert, deleteByRoom and trim statements. The tasks cast them back to those types.
 */
public final class MessageDaoImpl implements MessageDao {
  public Object database;
  public Object insertStatement;
  public Object deleteByRoomStatement;
  public Object trimStatement;

  public MessageDaoImpl(AppDatabase_Impl database) {
    this.database = database;
    // Kind 0 makes the holder compile the INSERT OR REPLACE statement, so insertStatement is not a
    // delete despite the class it uses.
    this.insertStatement = new MessageDeleteStatement(database, 0);
    this.deleteByRoomStatement = new MessageDeleteStatement(database, 1);
    this.trimStatement = new MessageDeleteStatement(database, 2);
  }

  @Override
  public Object insertMessage(MessageEntity message, Continuation $completion) {
    // The true argument asks Room to run the task inside a transaction on its write dispatcher and
    // to resume $completion with the result.
    return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new InsertMessageTask(this, message), $completion);
  }

  @Override
  public Object trimMessages(String roomId, int keep, Continuation $completion) {
    return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new TrimMessagesTask(this, roomId, keep), $completion);
  }

  @Override
  public Object deleteByRoom(String roomId, Continuation $completion) {
    return CoroutinesRoom.execute((AppDatabase_Impl) database, true, new DeleteByRoomTask(this, roomId), $completion);
  }

  @Override
  public Flow observeMessages(int limit, String roomId) {
    TreeMap pool = RoomSQLiteQuery.queryPool;
    RoomSQLiteQuery query;
    // Reuse a pooled query with enough bind slots, or create a new one
    acquired: {
      synchronized (pool) {
        // ceilingEntry(2) picks the pooled query with the smallest capacity of at least two bind
        // slots; for example, with capacities 1, 3 and 8 pooled, it takes 3. Removing the entry
        // keeps other callers from reusing the same query.
        Map.Entry entry = pool.ceilingEntry(2);
        if (entry != null) {
          pool.remove(entry.getKey());
          query = (RoomSQLiteQuery) entry.getValue();
          query.init("SELECT * FROM messages WHERE roomId = ? ORDER BY timestamp DESC LIMIT ?", 2);
          break acquired;
        }
      }
      query = RoomSQLiteQuery.acquire("SELECT * FROM messages WHERE roomId = ? ORDER BY timestamp DESC LIMIT ?", 2);
    }
    // Indexes follow the placeholders in the SQL text: slot 1 is roomId and slot 2 is the LIMIT
    // value.
    query.bindString(1, roomId);
    query.bindLong(2, limit);

    AppDatabase_Impl database = (AppDatabase_Impl) this.database;
    String[] tables = {"messages"};
    LoadMessagesTask callback = new LoadMessagesTask(this, query);

    // The false argument means no transaction; the tables array tells Room which table changes
    // should re-run the query and emit again.
    Flow flow = CoroutinesRoom.createFlow(database, false, tables, callback);

    return flow;
  }

  /**
   * Returns an empty list because this DAO needs no type converters.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

