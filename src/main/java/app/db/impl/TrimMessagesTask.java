package app.db.impl;

import K4.Unit;

import com.m_dev.mchat.db.AppDatabase;
import com.m_dev.mchat.db.AppDatabase_Impl;

import java.util.concurrent.Callable;

import k2.j_2;

/**
 * Deletes all but the newest limit messages of one room.
 */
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
    AppDatabase db = (AppDatabase_Impl)owner.host;
    MessageDeleteStatement del = (MessageDeleteStatement)owner.waitingCalls;
    // Binding happens before the try, but the finally still releases the statement on every
    // outcome after that.
    j_2 stmt = del.acquire();
    stmt.i(1, roomId);
    stmt.i(2, roomId);
    stmt.z(3, limit);
    try {
        db.a();
        db.a();
        k2.c_2 connection = db.e().J();
        db.e.d(connection);
        if (!connection.o()) {
          connection.a();
        } else {
          connection.c();
        }

        // Runs the statement inside its own transaction
        try {
          stmt.a();
          // This is reached only if the delete did not throw. h() runs either way.
          db.e().J().x();
        } finally {
          db.h();
        }
    } finally {
      del.release(stmt);
    }
    return Unit.a;
  }
}
