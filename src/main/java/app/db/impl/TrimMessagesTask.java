/*
 * Runs the trim statement for one room inside a transaction. It borrows the trim holder's
 * statement, binds the room and the row count to keep, runs the delete, and always hands the
 * statement back.
 */
package app.db.impl;

import kotlin.Unit;

import com.m_dev.mchat.db.AppDatabase;
import com.m_dev.mchat.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class TrimMessagesTask implements Callable {
  public final MessageDaoImpl owner;
  public final String roomId;
  public final int limit;

  public TrimMessagesTask(MessageDaoImpl owner, String roomId, int limit) {
    this.owner = owner;
    this.roomId = roomId;
    this.limit = limit;
  }

  @Override
  public final Object call() {
    AppDatabase db = (AppDatabase_Impl)owner.database;
    MessageDeleteStatement del = (MessageDeleteStatement)owner.trimStatement;
    // Binding happens after acquire because a fresh statement may be returned when the cached one
    // is busy.
    SupportSQLiteStatement stmt = del.acquire();
    stmt.bindString(1, roomId);
    stmt.bindString(2, roomId);
    // The third placeholder is the LIMIT of rows to keep, bound as a long.
    stmt.bindLong(3, limit);
    try {
        db.beginTransaction();

        // Runs the statement inside its own transaction
        try {
          stmt.executeUpdateDelete();
          // This is reached only if the delete did not throw. endTransaction() runs either way.
          db.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
        } finally {
          db.endTransaction();
        }
    } finally {
      // Releasing in this outer finally frees the cached statement even when beginTransaction or
      // the delete throws.
      del.release(stmt);
    }
    return Unit.INSTANCE;
  }
}
