/*
 * Client side of a binder interface. Requests come from newRequestParcel, which writes the
 * descriptor as the interface token, and one of the transact helpers sends them to the remote
 * binder as a blocking call and raises remote errors through readException. Each helper recycles
 * its request in a finally block once the call starts, so a request parcel serves one call only.
 * The helpers that return a reply hand it to the caller, who must recycle it.
 */
package app.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class AbstractRemoteProxy implements IInterface {
    public final int kind;
    /**
     * Target of every transact here and the object asBinder hands back.
     */
    public final IBinder remote;
    /**
     * Written as the interface token of each request from newRequestParcel.
     */
    public final String descriptor;

    public AbstractRemoteProxy(IBinder binder, String descriptor, int kind) {
        this.kind = kind;
        this.remote = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        switch (this.kind) {
            case 0:
                return this.remote;
            case 1:
                return this.remote;
            default:
                return this.remote;
        }
    }

    /**
     * Same steps as transactVoid, but any throwable, RemoteException included, leaves through
     * rethrowUnchecked, so callers need no throws clause.
     */
    public void transactVoidWrapped(Parcel request, int code) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                // Flag 0 makes this a two-way call that blocks until the reply is filled.
                this.remote.transact(code, request, reply, 0);
                reply.readException();
            } finally {
                request.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * On success the caller owns the returned reply; on a RuntimeException from readException the
     * reply is recycled before the rethrow.
     */
    public Parcel transactAndReturn(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    public Parcel newRequestParcel() {
        switch (this.kind) {
            case 1: {
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken(this.descriptor);
                return request;
            }
            default: {
                Parcel request = Parcel.obtain();
                request.writeInterfaceToken(this.descriptor);
                return request;
            }
        }
    }

    public Parcel transactAndReturnVerbose(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    /**
     * Declares RemoteException instead of wrapping it, and recycles both parcels whether or not
     * the call throws.
     */
    public void transactVoid(Parcel request, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
