/*
 * A Callable that reads every row of the DAO's message query into a list of MessageEntity. It
 * looks up each column index by name once, before the rows, and closes the cursor whether or not
 * reading fails.
 */
package app.db.impl;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.m_dev.mchat.db.AppDatabase_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Runs the query of observeMessages and maps each row to a MessageEntity, in the query's order.
 */
public final class LoadMessagesTask implements Callable {
  public final MessageDaoImpl owner;
  public final RoomSQLiteQuery query;

  public LoadMessagesTask(MessageDaoImpl owner, RoomSQLiteQuery query) {
    this.owner = owner;
    this.query = query;
  }

  @Override
  public final Object call() {
    AppDatabase_Impl db = (AppDatabase_Impl)owner.database;
    // The false and null arguments tell DBUtil not to copy the cursor and to pass no cancellation
    // signal.
    Cursor cursor = DBUtil.query(db, query, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
      // query must select all seven names.
      int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int roomIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "roomId");
      int senderIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "senderId");
      int contentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "content");
      int timestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
      int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
      // getCount only presizes the list. An empty result gives an empty list, never null.
      List<MessageEntity> result = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // Only id is checked for NULL and kept as null; the other columns are read as stored, in
        // the constructor's argument order.
        result.add(new MessageEntity(
            cursor.getInt(localIdIndex),
            cursor.isNull(idIndex) ? null : cursor.getString(idIndex),
            cursor.getString(roomIdIndex),
            cursor.getString(senderIdIndex),
            cursor.getString(contentIndex),
            cursor.getLong(timestampIndex),
            cursor.getString(typeIndex)));
      }
      return result;
    } finally {
      cursor.close();
    }
  }

  // The flow runs this task on every change of messages, so the query goes back to the pool only
  // when the task itself is collected.
  @Override
  protected void finalize() {
    query.release();
  }
}
