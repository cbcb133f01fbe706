/*
 * Server side of a binder interface. The constructor registers this object under the descriptor.
 * For kinds 0 and 1, onTransact checks user call codes against that descriptor before passing them
 * to a subclass handler: kind 0 goes to handleTransaction and kind 1 to handleTransactionDefault.
 * Any other kind leaves every code to Binder.
 */
package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteStub extends Binder implements IInterface {
    public final int kind;

    public RemoteStub(String descriptor, int kind) {
        this.kind = kind;
        // Registering here makes getInterfaceDescriptor return descriptor, which enforceInterface
        // then compares with the token the caller wrote.
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.kind) {
            case 0:
                // Codes above the last user call code are handled by Binder first.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    // A token mismatch throws here, before the handler reads any data.
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransaction(code, data, reply);
            case 1:
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                return handleTransactionDefault(code, data, reply);
            default:
                return super.onTransact(code, data, reply, flags);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    /**
     * Returning false tells the caller the code was not handled; kind 1 subclasses override this
     * to handle codes.
     */
    public boolean handleTransactionDefault(int code, Parcel data, Parcel reply) {
        return false;
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);
}
