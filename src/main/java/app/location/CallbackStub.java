/*
 * Base for Binder callback objects. The constructor registers this object as the local interface
 * for a descriptor, and onTransact passes each transaction to the subclass's dispatchTransaction.
 */
package app.location;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class CallbackStub extends Binder implements IInterface {
    protected CallbackStub(String descriptor) {
        super.attachInterface(this,descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION go to Binder first and reach dispatchTransaction only
        // if Binder does not handle them. User codes must carry this descriptor's token, or
        // enforceInterface throws SecurityException.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(getInterfaceDescriptor());
        }

        return dispatchTransaction(code,data,reply,flags);
    }

    protected abstract boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags);
}
