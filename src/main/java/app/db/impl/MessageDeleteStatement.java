/*
 * Holds one kind of compiled write statement for the messages table and lends it out. Kind selects
 * the SQL: 0 is the insert, 1 deletes one room's rows, 2 trims a room to its newest rows. acquire
 * hands back the single cached statement when it is free and compiles a fresh one otherwise.
 * release frees the cache again only when given that cached statement. bind fills the insert's
 * seven parameters from a MessageEntity.
 */
package app.db.impl;

import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import com.m_dev.mchat.db.AppDatabase;
import com.m_dev.mchat.db.AppDatabase_Impl;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.LazyKt;

public final class MessageDeleteStatement {
  public final int kind;
  public final AppDatabase_Impl database;
  /**
   * True while the cached statement is lent out; it guards only that one cached instance.
   */
  public final AtomicBoolean inUse;
  public final Lazy statement;

  public MessageDeleteStatement(AppDatabase_Impl database, int kind) {
    this.kind = kind;
    this.database = database;
    this.inUse = new AtomicBoolean(false);
    // The cached statement is compiled on the first getValue call, not in the constructor, so
    // building a holder touches no connection.
    this.statement = LazyKt.lazy(this::createStatement);
  }

  public final SupportSQLiteStatement acquire() {
    database.assertNotMainThread();
    // compareAndSet lets exactly one caller claim the cached statement at a time; a concurrent
    // caller gets a newly compiled statement that is never cached.
    return (SupportSQLiteStatement)(inUse.compareAndSet(false, true)
            ? this.statement.getValue()
            : this.createStatement());
  }

  public final void release(SupportSQLiteStatement statement) {
    Intrinsics.checkNotNullParameter(statement, "statement");
    // A fresh statement from the busy path fails this identity check, so releasing it leaves the
    // flag untouched.
    if (statement == this.statement.getValue()) {
      this.inUse.set(false);
    }
  }

  public final SupportSQLiteStatement createStatement() {
    String query;
    // Kind 0 is the insert, the other kinds are deletes
    switch (kind) {
      case 0:
        // nullif(?, 0) turns a localId of 0 into NULL, so SQLite assigns a new key instead of
        // replacing row 0.
        query = "INSERT OR REPLACE INTO `messages` (`localId`,`id`,`roomId`,`senderId`,`content`,`timestamp`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        break;
      case 1:
        query = "DELETE FROM messages WHERE roomId = ?";
        break;
      case 2:
        // Keeps only the newest LIMIT rows of a room by timestamp; with 60 rows and a limit of 50,
        // the 10 oldest are deleted. Parameters 1 and 2 both take the roomId and parameter 3 takes
        // the limit.
        query = "\n        DELETE FROM messages\n        WHERE roomId = ?\n          AND localId NOT IN (\n              SELECT localId FROM messages\n              WHERE roomId = ?\n              ORDER BY timestamp DESC\n              LIMIT ?\n          )\n    ";
        break;
      default:
        // Any other kind compiles a delete of every row in the table.
        query = "DELETE FROM messages";
        break;
    }

    AppDatabase database = this.database;
    database.assertNotMainThread();
    // Throws when the connection check fails while database.getSuspendingTransactionId() holds a value.
    if (!database.getOpenHelper().getWritableDatabase().inTransaction() && database.getSuspendingTransactionId().get() != null) {
      throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
    }
    SupportSQLiteDatabase connection = database.getOpenHelper().getWritableDatabase();
    return connection.compileStatement(query);
  }

  /**
   * Parameter numbers follow the kind 0 INSERT column list. A null messageId is bound with bindNull(2)
   * instead of as a string.
   */
  public static void bind(SupportSQLiteStatement statement, Object object) {
    MessageEntity messageEntity = (MessageEntity)object;
    statement.bindLong(1, messageEntity.localId);
    String messageId = messageEntity.messageId;
    if (messageId == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, messageId);
    }
    statement.bindString(3, messageEntity.roomId);
    statement.bindString(4, messageEntity.senderId);
    statement.bindString(5, messageEntity.content);
    statement.bindLong(6, messageEntity.timestamp);
    statement.bindString(7, messageEntity.type);
  }
}
