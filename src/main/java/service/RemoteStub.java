package service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Service side binder stub that checks the interface descriptor before dispatching calls. */
public abstract class RemoteStub extends Binder implements IInterface {

    /** @param interfaceDescriptor the interface descriptor implemented by this stub. */
    protected RemoteStub(String interfaceDescriptor) {
        // This lets queryLocalInterface return this object for a matching descriptor, so
        // same-process callers skip parceling.
        attachInterface(this, interfaceDescriptor);
    }

    /**
     * @param code The action to perform.
     * @param data Parcel with input data.
     * @param reply Parcel to write the result to.
     */
    protected abstract boolean dispatchTransact(
            int code, Parcel data, Parcel reply, int flags);

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        // Codes above the user range are offered to Binder first.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            // Codes Binder does not handle fall through to dispatchTransact without any descriptor
            // check.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // User-range calls must start with the token from obtainParcel; a mismatch throws
            // SecurityException before dispatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransact(code, data, reply, flags);
    }
}
