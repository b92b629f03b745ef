/*
 * Binder endpoint for the unused-app-restrictions backport interface that hands incoming callbacks
 * to a UnusedAppRestrictionsBackportService. onTransact answers the descriptor and version queries
 * itself and passes unknown codes to Binder. For code 1 it reads the caller's callback binder and
 * calls service.a with it.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.content.UnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsStub extends Binder implements IUnusedAppRestrictionsBackportService {
    public final UnusedAppRestrictionsBackportService service;


    public UnusedAppRestrictionsStub(UnusedAppRestrictionsBackportService service) {
        this.service = service;
        // Registering this object under the descriptor lets queryLocalInterface in the same
        // process return it directly instead of a proxy.
        this.attachInterface(this, IUnusedAppRestrictionsBackportService.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel srcData, Parcel dstData, int flags) throws RemoteException {
        // Codes from 1 to 16777215 must carry the interface token, and enforceInterface throws
        // SecurityException on a mismatch. The descriptor query code lies above that range, so it
        // skips the check.
        if (code >= 1 && code <= 16777215) {
            srcData.enforceInterface(IUnusedAppRestrictionsBackportService.DESCRIPTOR);
        }
        // Interface descriptor query
        if (code == 1598968902) {
            dstData.writeString(IUnusedAppRestrictionsBackportService.DESCRIPTOR);
            return true;
        // Interface version query
        } else if (code == 16777215) {
            dstData.writeNoException();
            dstData.writeInt(1);
            return true;
        } else if (code != 1){
            return super.onTransact(code, srcData, dstData, flags);
        }

        IBinder binder = srcData.readStrongBinder();
        UnusedAppRestrictionsCallback callback;
        // A null binder leaves callback null, and the call then returns true without reaching the
        // service.
        if (binder == null) {
            callback = null;
        } else {
            IInterface iface = binder.queryLocalInterface(UnusedAppRestrictionsCallback.DESCRIPTOR);
            // A callback living in this process is used as it is; a remote one is wrapped in a
            // BinderHolder that holds the binder.
            if (iface != null && iface instanceof UnusedAppRestrictionsCallback) {
                callback = (UnusedAppRestrictionsCallback)iface;
            } else {
                BinderHolder holder = new BinderHolder();
                holder.binder = binder;
                callback = holder;
            }
        }

        if (callback == null) {
            return true;
        }

        this.service.a(callback);
        return true;
    }
}
