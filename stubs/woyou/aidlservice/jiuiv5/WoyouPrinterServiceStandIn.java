/*
 * Stand-in for the woyou/Sunmi built-in printer service (a system app on Sunmi-type POS devices),
 * which can't be had here. It answers the two calls the app makes through IWoyouService:
 * code 4 (the printer check, answered through the callback) and code 11 (raw data, kept in
 * printed and answered through the callback). Bind it with the service's intent where the
 * device would.
 */
package woyou.aidlservice.jiuiv5;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.ByteArrayOutputStream;

public final class WoyouPrinterServiceStandIn extends Binder {
    public final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 4 && code != 11) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(IWoyouService.DESCRIPTOR);
        if (code == 11) {
            byte[] bytes = data.createByteArray();
            synchronized (printed) {
                printed.write(bytes, 0, bytes.length);
            }
        }
        IBinder callback = data.readStrongBinder();
        reply.writeNoException();
        if (callback != null) {
            // ICallback code 1 (onRunResult): the call went through.
            Parcel result = Parcel.obtain();
            try {
                result.writeInterfaceToken("woyou.aidlservice.jiuiv5.ICallback");
                result.writeInt(1);
                callback.transact(1, result, null, FLAG_ONEWAY);
            } finally {
                result.recycle();
            }
        }
        return true;
    }
}
