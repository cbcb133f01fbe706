/*
 * A Callable that writes one MessageEntity through the DAO's insert statement inside a
 * transaction, returning Unit.
 */
package app.db.impl;

import kotlin.Unit;

import com.m_dev.mchat.db.AppDatabase;
import com.m_dev.mchat.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Inserts one message, replacing a row with the same localId.
 */
public final class InsertMessageTask implements Callable {
  public final MessageDaoImpl owner;
  public final MessageEntity message;

  public InsertMessageTask(MessageDaoImpl owner, MessageEntity message) {
    this.owner = owner;
    this.message = message;
  }

  @Override
  public final Object call() {
    AppDatabase db = (AppDatabase_Impl)owner.database;
    MessageDeleteStatement insert = (MessageDeleteStatement)owner.insertStatement;
    db.beginTransaction();
    try {
      // Here the statement is borrowed inside the transaction and returned before it commits, the
      // reverse of the nesting in DeleteByRoomTask.
      SupportSQLiteStatement stmt = insert.acquire();
      try {
        MessageDeleteStatement.bind(stmt, message);
        stmt.executeInsert();
      } finally {
        insert.release(stmt);
      }
      // The transaction is marked successful only after both the insert and the release finish. An
      // exception from either skips this line, so endTransaction rolls the insert back.
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return Unit.INSTANCE;
  }
}
