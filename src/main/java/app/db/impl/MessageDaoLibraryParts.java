/*
 * Bundles several unrelated jobs into one class whose four Object fields mean something different
 * under each constructor. The Typeface constructor reads an entry count from a byte buffer, stores
 * each entry's code point in a char array, and indexes every entry into the object in
 * runningCalls. The per-index methods b, d, h, k and computeVelocity loop over dimensions through
 * host and reuse one lazily made result per field. finishCall, onCallDone and promoteAndExecute
 * move calls between the ready and running deques and run them on a thread pool kept in host.
 * release and get cast the fields back to what their callers stored.
 */
package app.db.impl;

import A.J_2;
import A.S_2;

import D.i;

import S1.s_2;
import S1.v_2;

import U.C_2;
import U.D_2;

import V.B_2;
import V.q_2;
import V.r_2;
import V.w0_2;

import Y4.Intrinsics;

import android.graphics.Typeface;

import java.io.InterruptedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import p1.j_2;

import r.e0_2;

import u5.f_2;

import app.barcode.B0_2;
import app.barcode.b6;

// Library internals R8 had merged into MessageDaoImpl (emoji2 MetadataRepo, animation vector
// specs, OkHttp Dispatcher, CameraX ImagePipeline release, a Dagger factory), kept as the first
// commit had them. They are not part of the app and stay out of the build.
/**
 * Each constructor stores unrelated kinds of objects in the same four fields. Every method casts
 * them back to the types its own constructor stored.
 */
public final class MessageDaoLibraryParts implements w0_2, X2.b_2 {
  /**
   * Holds the byte buffer for the Typeface constructor, the per-index source for the vector
   * methods, the wrapped object from the B_2 constructor, and the thread pool that
   * promoteAndExecute creates lazily.
   */
  public Object host;
  /**
   * Holds the code-point char array, the result object reused by h, the object that release casts
   * to j_2, or the deque of calls waiting to start.
   */
  public Object readyCalls;
  /**
   * Holds the entry index built by the Typeface constructor, the result object shared by d and
   * computeVelocity, or the deque of started calls.
   */
  public Object runningCalls;
  /**
   * Holds the typeface, the end-velocity result reused by k, or a deque whose size
   * promoteAndExecute reads.
   */
  public Object waitingCalls;

  /**
   * Stores only host; the other fields start null.
   */
  public MessageDaoLibraryParts(Object host) {
    this.host = host;
  }

  /**
   * Builds a table of two chars per metadata entry and indexes each entry by its code point range.
   */
  public MessageDaoLibraryParts(Typeface typeface, T1.b_2 mBuffer) {
    this.waitingCalls = typeface;
    this.host = mBuffer;
    this.runningCalls = new s_2(1024);
    int metadataCount = 0;
    // A zero offset means the list is absent, which gives an empty char array and no entries to
    // index.
    int metadataOffset = mBuffer.a(6);
    int emojiCharArrayCount;
    if (metadataOffset != 0) {
      // The int at listOffset is a relative offset to the vector. The vector's first int is its
      // element count.
      final int listOffset = metadataOffset + mBuffer.J;
      final int listStart = ((ByteBuffer) mBuffer.M).getInt(listOffset) + listOffset;
      emojiCharArrayCount = ((ByteBuffer) mBuffer.M).getInt(listStart);
    } else {
      emojiCharArrayCount = 0;
    }

    // Two chars per metadata entry, enough for any code point.
    this.readyCalls = new char[emojiCharArrayCount * 2];

    // The count is read again by the same steps, so the loop bound matches the array size chosen
    // above.
    final int metadataOffset2 = mBuffer.a(6);
    if (metadataOffset2 != 0) {
      final int vectorStartOffset =
          mBuffer.J + metadataOffset2;
      final int vectorData = ((ByteBuffer) mBuffer.M).getInt(vectorStartOffset);
      // Calculate start position of data elements.
      final int startOffset = vectorData + vectorStartOffset;
      final int numFBM = ((ByteBuffer) mBuffer.M).getInt(startOffset);
      metadataCount = numFBM;
    }

    // Iterate through the metadata list and extract individual emoji data.
    for (int i = 0; i < metadataCount; i++) {
      final v_2 fontMetadata = new v_2(this, i);
      final M4.e table = fontMetadata.c();

      final int unicodeOffset = table.a(4);
      // Character.toChars writes one char for a code point below U+10000, leaving char 2i+1 at
      // zero, and writes a surrogate pair for a code point above that.
      final int codePoint;
      if (unicodeOffset != 0) {
        codePoint = ((ByteBuffer) table.M).getInt(unicodeOffset + table.J);
      } else {
        // An entry without this field stores code point 0.
        codePoint = 0;
      }
      // Entry i writes at chars 2i and 2i+1. For example, entry 3 fills indexes 6 and 7.
      Character.toChars(codePoint, (char[]) this.readyCalls, i * 2);

      // A length of 0 would make the end index, length - 1, fall below the start index 0.
      B0_2.a("invalid metadata codepoint length", fontMetadata.b() > 0);

      ((s_2) this.runningCalls)
          .a(
              fontMetadata,
          0,
              fontMetadata.b() - 1);
    }
  }

  /**
   * Wraps the loader in a new O.f_2 and stores it as host, which computeVelocity later casts back.
   */
  public MessageDaoLibraryParts(final B_2 loader) {
    this(new O.f_2(11, loader));
  }

  /**
   * All four fields start null.
   */
  public MessageDaoLibraryParts() {
  }

  @Override
  public long b(final q_2 initialValue, final q_2 targetValue, final q_2 initialVelocity) {
    // Returns the largest per-dimension result, or 0 when there are no dimensions.
    Iterator iterator = b6.i(0, initialValue.b()).iterator();
    // Starting from 0 means a negative per-dimension result never wins, so b never returns less
    // than 0.
    long max = 0L;
    while (((d5.c_2)iterator).L) {
      final int index = ((d5.c_2)iterator).a();
      max = Math.max(max, ((r_2) host).get(
          index)
          .d(initialValue.a(index), targetValue.a(index), initialVelocity.a(index)));
    }
    return max;
  }

  /**
   * Releases the primary output and, if present, the secondary one. Only the primary's follow-up
   * gets the listener.
   */
  public void release() {
    com.bumptech.glide.c_2.a();
    // The object in readyCalls must be the one release expects, or this cast throws
    // ClassCastException.
    final j_2 session = (j_2)this.readyCalls;
    session.getClass();
    com.bumptech.glide.c_2.a();
    // The requireNonNull checks make a missing outputs object, listener or primary throw
    // NullPointerException before anything is released.
    final z.a_2 outputs = (z.a_2) session.L;
    Objects.requireNonNull(outputs);
    final J_2 listener = (J_2) session.K;
    Objects.requireNonNull(listener);
    final S_2 primary = outputs.a;
    Objects.requireNonNull(primary);
    primary.a();
    final S_2 primaryRef = outputs.a;
    Objects.requireNonNull(primaryRef);
    i.d(primaryRef.e).a(new e0_2(listener, 1), com.bumptech.glide.d_2.d());
    final S_2 secondary = outputs.b;
    // With no secondary output, only the primary is released.
    if (secondary != null) {
      secondary.a();
      i.d(outputs.b.e).a(new e0_2(null, 2), com.bumptech.glide.d_2.d());
    }
    ((C4.d_2) this.runningCalls).getClass();
  }

  @Override
  public q_2 d(final long playTimeNanos, final q_2 initialValue, final q_2 targetValue, final q_2 initialVelocity) {
    // The vector is created once from initialVelocity and then reused, so each call overwrites the
    // previous result.
    if ((q_2)this.runningCalls == null) {
      // The result object is sized from initialVelocity. computeVelocity fills the same field from
      // initialValue, so d and computeVelocity share one object and overwrite each other's
      // results.
      this.runningCalls = initialVelocity.c();
    }
    final q_2 velocity = (q_2)this.runningCalls;
    if (velocity == null) {
      Intrinsics.i("velocityVector");
      throw null;
    }
    for (int size = velocity.b(), i = 0; i < size; ++i) {
      final q_2 current = (q_2)this.runningCalls;
      if (current == null) {
        Intrinsics.i("velocityVector");
        throw null;
      }
      // Index i of the result is the value of host's entry i at the play time, given the three
      // inputs at index i.
      current.e(i, ((r_2) host).get(
          i)
          .c(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)));
    }
    final q_2 result = (q_2)this.runningCalls;
    if (result != null) {
      return result;
    }
    Intrinsics.i("velocityVector");
    throw null;
  }

  /**
   * A call missing from the deque fails loudly. Promotion runs after the lock is released.
   */
  public void finishCall(ArrayDeque arrayDeque, Object call) {
    synchronized (this) {
      if (!arrayDeque.remove(call)) {
        throw new AssertionError("Call wasn't in-flight!");
      }
    }
    // The call has already left runningCalls, so this promotion can move a ready call into the
    // freed slot.
    promoteAndExecute();
  }

  /**
   * Decrements the call's counter before removing it, so the promotion that follows can start
   * another call.
   */
  public void onCallDone(f_2 call) {
    Intrinsics.e(call, "call");
    call.K.decrementAndGet();
    finishCall((ArrayDeque)this.runningCalls, call);
  }

  /**
   * Resolves all four providers on every call and returns a new instance each time.
   */
  @Override
  public Object get() {
    // The casts fix which objects each field must hold: J4.a_2 in host, readyCalls and
    // waitingCalls, and B4.f_2 in runningCalls. Any other type throws ClassCastException.
    Executor executor = (Executor) ((J4.a_2) host).get();
    b3.c_2 backend = (b3.c_2) ((J4.a_2) readyCalls).get();
    a3.d_2 scheduler = (a3.d_2) ((B4.f_2) runningCalls).get();
    c3.c_2 store = (c3.c_2) ((J4.a_2) waitingCalls).get();

    return new a3.i(executor, backend, scheduler, store);
  }

  @Override
  public q_2 h(final long playTimeNanos, final q_2 initialValue, final q_2 targetValue, final q_2 initialVelocity) {
    // Created once from initialValue and reused, so the returned vector is overwritten by the next
    // call.
    if ((q_2)this.readyCalls == null) {
      // The value result has its own field, so h never disturbs the velocity result of d.
      this.readyCalls = initialValue.c();
    }
    final q_2 value = (q_2)this.readyCalls;
    if (value == null) {
      Intrinsics.i("valueVector");
      throw null;
    }
    for (int size = value.b(), i = 0; i < size; ++i) {
      final q_2 current = (q_2)this.readyCalls;
      if (current == null) {
        Intrinsics.i("valueVector");
        throw null;
      }
      current.e(i, ((r_2) host).get(
          i)
          .b(playTimeNanos, initialValue.a(i), targetValue.a(i), initialVelocity.a(i)));
    }
    final q_2 result = (q_2)this.readyCalls;
    if (result != null) {
      return result;
    }
    Intrinsics.i("valueVector");
    throw null;
  }

  @Override
  public q_2 k(final q_2 initialValue, final q_2 targetValue, final q_2 initialVelocity) {
    // Created once from initialVelocity and reused across calls.
    if ((q_2)this.waitingCalls == null) {
      // The end-velocity result has its own field, so calls to h and d do not overwrite it.
      this.waitingCalls = initialVelocity.c();
    }
    final q_2 endVelocity = (q_2)this.waitingCalls;
    if (endVelocity == null) {
      Intrinsics.i("endVelocityVector");
      throw null;
    }
    for (int size = endVelocity.b(), i = 0; i < size; ++i) {
      final q_2 current = (q_2)this.waitingCalls;
      if (current == null) {
        Intrinsics.i("endVelocityVector");
        throw null;
      }
      // This step uses no play time: index i comes from host's entry i given the three inputs
      // alone.
      current.e(i, ((r_2) host).get(
          i)
          .e(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)));
    }
    final q_2 result = (q_2)this.waitingCalls;
    if (result != null) {
      return result;
    }
    Intrinsics.i("endVelocityVector");
    throw null;
  }

  public q_2 computeVelocity(final long playTimeNanos, final q_2 initialValue, final q_2 initialVelocity) {
    if ((q_2)this.runningCalls == null) {
      this.runningCalls = initialValue.c();
    }
    final q_2 vector = (q_2)this.runningCalls;
    if (vector == null) {
      Intrinsics.i("velocityVector");
      throw null;
    }
    for (int size = vector.b(), i = 0; i < size; ++i) {
      final q_2 velocity = (q_2)this.runningCalls;
      if (velocity == null) {
        Intrinsics.i("velocityVector");
        throw null;
      }
      // initialValue only sizes the result; the velocity at each index comes from initialVelocity.
      initialValue.getClass();
      final float a = initialVelocity.a(i);
      // The millisecond conversion below truncates, so 1999999 ns counts as 1 ms. For example, 150
      // ms against a c of 600 passes 0.25 to U.b_2.a.
      final O.f_2 spline = (O.f_2)this.host;
      // For example, 250000000 ns becomes 250 ms.
      final long playTimeMillis = playTimeNanos / 1000000L;
      final C_2 flingInfo = ((D_2)spline.K).a(a);
      final long c = flingInfo.c;
      // A non-positive duration counts as fully progressed.
      final U.a_2 progress = U.b_2.a(c > 0L ? (float)playTimeMillis / c : 1.0f);
      // Scaled by 1000 to go from per millisecond to per second. For example, 0.5 * 300 / 600 *
      // 1000 = 250.
      velocity.e(i, Math.signum(flingInfo.a) * progress.b * flingInfo.b / c * 1000.0F);
    }
    final q_2 result = (q_2)this.runningCalls;
    if (result != null) {
      return result;
    }
    Intrinsics.i("velocityVector");
    throw null;
  }

  /**
   * Moves ready calls to running under the lock, then hands them to the executor outside it.
   */
  public void promoteAndExecute() {
    byte[] sharedBytes = r5.b_2.a;
    // Collects the calls promoted in this pass, so that execute and any rejection callback run
    // only after this object's monitor is released.
    ArrayList list = new ArrayList();
    synchronized (this) {
      Iterator it = ((ArrayDeque)this.readyCalls).iterator();
      Intrinsics.d(it, "readyAsyncCalls.iterator()");
      while (it.hasNext()) {
        // Ready calls are visited in deque order from the head.
        f_2 call = (f_2)it.next();
        // At 64 running calls the scan stops, and the remaining calls stay ready until one
        // finishes.
        if (((ArrayDeque)runningCalls).size() >= 64)
          break;
        // A call whose counter is already 5 or more is skipped but stays in the ready deque.
        if (call.K.get() < 5) {
          // Removing through the iterator drops the call from the ready deque without a
          // ConcurrentModificationException.
          it.remove();
          // The counter goes up here and down in onCallDone, so every start is matched by exactly
          // one decrement.
          call.K.incrementAndGet();
          ((ArrayDeque)runningCalls).add(call);
          list.add(call);
        }
      }
      synchronized (this) {
        ((ArrayDeque)runningCalls).size();
        ((ArrayDeque)waitingCalls).size();
      }
    }
    int i = list.size();
    for (int j = 0; j < i; j++) {
      f_2 call = (f_2)list.get(j);
      ThreadPoolExecutor threadPoolExecutor;
      synchronized (this) {
        // The executor is created lazily with no core threads, no thread limit and a 60 s idle
        // timeout. The SynchronousQueue hands each call straight to a thread.
        if ((ThreadPoolExecutor)host == null) {
          TimeUnit timeUnit = TimeUnit.SECONDS;
          SynchronousQueue<Runnable> synchronousQueue = new SynchronousQueue<>();
          String threadName = r5.b_2.g + " Dispatcher";
          Intrinsics.e(threadName, "name");
          r5.a_2 threadFactory = new r5.a_2(threadName, false);
          // With up to Integer.MAX_VALUE threads and a SynchronousQueue, each submission gets a
          // thread at once. A rejection therefore comes mainly from an executor that has been shut
          // down.
          host = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L,
              timeUnit, synchronousQueue,
              threadFactory);
        }
        threadPoolExecutor = (ThreadPoolExecutor)host;
        Intrinsics.b(threadPoolExecutor);
      }
      call.getClass();
      u5.i realCall = call.L;
      // The finishing steps below go through realCall.J.J, the MessageDaoImpl reached from the
      // call, not through this object.
      MessageDaoImpl messageDaoImpl = realCall.J.J;
      byte[] loopBytes = r5.b_2.a;
      // A started call finishes itself; only a call that could not start is finished here.
      try {
        try {
          threadPoolExecutor.execute(call);
          // A call that started finishes itself, so onCallDone is skipped here.
          continue;
        } catch (RejectedExecutionException e) {
          // The rejection is wrapped in an InterruptedIOException with the original exception as
          // its cause, so the callback sees an I/O failure that carries the executor's exception.
          InterruptedIOException interruptedIOException =
              new InterruptedIOException("executor rejected");
          interruptedIOException.initCause(e);
          // The rejection is reported to the call's callback, and the call is then finished below
          // to free its running slot.
          realCall.l(interruptedIOException);
          call.J.i(realCall, interruptedIOException);
        }
      } catch (Throwable t) {
        // Frees the slot even if the failure callback throws, then rethrows.
        realCall.J.J.onCallDone(call);
        throw t;
      }
      // This line is reached only after a rejection that was reported without throwing. onCallDone
      // lowers the counter, drops the call from runningCalls, and promotes again.
      realCall.J.J.onCallDone(call);
    }
  }
}
