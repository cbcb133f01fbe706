package app.db.impl;

import A0.B_2;

import K4.Lazy;

import Y4.Intrinsics;

import com.m_dev.mchat.db.AppDatabase;
import com.m_dev.mchat.db.AppDatabase_Impl;

import java.util.concurrent.atomic.AtomicBoolean;

import k2.j_2;

import app.barcode.y0_2;

/**
 * Keeps one lazily built statement per kind. A caller that finds it already in use gets a new
 * statement instead of waiting.
 */
public final class MessageDeleteStatement {
  public final int kind;
  public final AppDatabase_Impl database;
  public final AtomicBoolean inUse;
  public final Lazy statement;

  public MessageDeleteStatement(AppDatabase_Impl database, int i) {
    this.kind = i;
    this.database = database;
    this.inUse = new AtomicBoolean(false);
    this.statement = y0_2.b(new B_2(21, this));
  }

  /**
   * Only the caller that flips inUse from false to true gets the shared statement. Callers running
   * at the same time each get their own from createStatement.
   */
  public final j_2 acquire() {
    database.a();
    return (j_2)(inUse.compareAndSet(false, true)
            ? this.statement.getValue()
            : this.createStatement());
  }

  public final void release(j_2 statement) {
    Intrinsics.e(statement, "statement");
    // Only the shared statement clears inUse. A statement built for a concurrent caller leaves the
    // flag alone.
    if (statement == this.statement.getValue()) {
      this.inUse.set(false);
    }
  }

  public final j_2 createStatement() {
    String query;
    // Kind 0 is the insert, the other kinds are deletes
    switch (kind) {
      case 0:
        // nullif(?, 0) stores a localId of 0 as NULL. The parameter order must match bind.
        query = "INSERT OR REPLACE INTO `messages` (`localId`,`id`,`roomId`,`senderId`,`content`,`timestamp`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        break;
      case 1:
        query = "DELETE FROM messages WHERE roomId = ?";
        break;
      case 2:
        // Parameters 1 and 2 both take the roomId, and 3 takes the count of newest rows to keep.
        // All older rows of that room are deleted.
        query = "\n        DELETE FROM messages\n        WHERE roomId = ?\n          AND localId NOT IN (\n              SELECT localId FROM messages\n              WHERE roomId = ?\n              ORDER BY timestamp DESC\n              LIMIT ?\n          )\n    ";
        break;
      default:
        query = "DELETE FROM messages";
        break;
    }

    AppDatabase database = this.database;
    database.a();
    // Throws when the connection check fails while database.i holds a value.
    if (!database.e().J().l() && database.i.get() != null) {
      throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
    }
    k2.c_2 connection = database.e().J();
    return connection.e(query);
  }

  /**
   * Parameter numbers follow the kind 0 INSERT column list. A null messageId is bound with m(2)
   * instead of as a string.
   */
  public static void bind(j_2 statement, Object object) {
    MessageEntity messageEntity = (MessageEntity)object;
    statement.z(1, messageEntity.localId);
    String messageId = messageEntity.messageId;
    if (messageId == null) {
      statement.m(2);
    } else {
      statement.i(2, messageId);
    }
    statement.i(3, messageEntity.roomId);
    statement.i(4, messageEntity.senderId);
    statement.i(5, messageEntity.content);
    statement.z(6, messageEntity.timestamp);
    statement.i(7, messageEntity.type);
  }
}
