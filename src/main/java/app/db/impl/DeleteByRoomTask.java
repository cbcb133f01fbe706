/*
 * A Callable that removes one room's messages. It borrows a statement from the DAO's delete
 * statement, binds the room id to its first placeholder, and runs it inside a transaction.
 */
package app.db.impl;

import kotlin.Unit;

import com.m_dev.mchat.db.AppDatabase;
import com.m_dev.mchat.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Deletes every message of one room.
 */
public final class DeleteByRoomTask implements Callable {
  public final MessageDaoImpl owner;
  public final String roomId;

  public DeleteByRoomTask(MessageDaoImpl owner, String roomId) {
    this.owner = owner;
    this.roomId = roomId;
  }

  @Override
  public final Object call() {
    AppDatabase db = (AppDatabase_Impl)owner.database;
    MessageDeleteStatement del = (MessageDeleteStatement)owner.deleteByRoomStatement;
    // The statement is taken before the transaction so the outer finally always returns it, even
    // if beginning or running the transaction throws.
    SupportSQLiteStatement stmt = del.acquire();
    stmt.bindString(1, roomId);
    try {
      db.beginTransaction();
      try {
        stmt.executeUpdateDelete();
        // This line is reached only if the delete returns normally; otherwise endTransaction rolls
        // the delete back.
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      del.release(stmt);
    }
    return Unit.INSTANCE;
  }
}
