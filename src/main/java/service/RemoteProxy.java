package service;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side proxy for a remote binder interface. */
public abstract class RemoteProxy implements IInterface {

    private final IBinder iBinder;
    private final String interfaceDescriptor;

    /**
     * @param iBinder the remote service's {@link IBinder}.
     * @param interfaceDescriptor the interface descriptor implemented by this proxy.
     */
    protected RemoteProxy(IBinder iBinder, String interfaceDescriptor) {
        this.iBinder = iBinder;
        this.interfaceDescriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return iBinder;
    }

    /** Returns a new Parcel with the interface descriptor header. */
    protected final Parcel obtainParcel() {
        Parcel parcel = Parcel.obtain();
        // The token goes first because RemoteStub calls enforceInterface on it before reading any
        // arguments.
        parcel.writeInterfaceToken(interfaceDescriptor);
        return parcel;
    }

    /**
     * Calls {@link IBinder#transact(int, Parcel, Parcel, int)}, processes any error from the reply
     * Parcel, and will recycle {@code data}.
     */
    protected final void transactAndRead(int type, Parcel data) throws RemoteException {
        // Recycles both parcels even when transact throws, so callers must not touch data
        // afterwards.
        Parcel reply = Parcel.obtain();
        try {
            iBinder.transact(type, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * Calls {@link IBinder#transact(int, Parcel, Parcel, int)} with {@link
     * IBinder#FLAG_ONEWAY}, and will recycle {@code data}.
     */
    protected final void transactOneWay(int type, Parcel data) {
        try {
            // One-way call: there is no reply parcel, it returns without waiting, and remote
            // failures are never reported back.
            iBinder.transact(type, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            // Rethrown unchecked, so this method needs no throws clause.
            throw sneakyThrow(e);
        } finally {
            data.recycle();
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original exception propagates unchanged; the
        // return type lets callers write throw.
        throw (T) thrown;
    }
}
