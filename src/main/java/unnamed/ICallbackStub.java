/*
 * Binder callback that counts down a CountDownLatch each time a remote caller invokes one of its
 * four transaction codes, so a thread waiting on the latch resumes as callbacks arrive. Each
 * call's arguments are read and discarded, and an empty success reply is written.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;

public final class ICallbackStub extends Binder implements IInterface {
    public final CountDownLatch latch;

    public ICallbackStub(CountDownLatch countDownLatch) {
        this.latch = countDownLatch;
        attachInterface(this, "woyou.aidlservice.jiuiv5.ICallback");
    }

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 1 to 16777215 form the user transaction range; checking the interface token there
        // rejects parcels written for another descriptor.
        if (code >= 1 && code <= 16777215) {
            data.enforceInterface("woyou.aidlservice.jiuiv5.ICallback");
        }
        // INTERFACE_TRANSACTION
        if (code == 1598968902) {
            reply.writeString("woyou.aidlservice.jiuiv5.ICallback");
            return true;
        }
        CountDownLatch countDownLatch = this.latch;
        // Code 1 reads an int, code 2 a string, and codes 3 and 4 an int and then a string; each
        // counts the latch down once. Any other code goes to Binder's default handling.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        return super.onTransact(code, data, reply, flags);
                    } else {
                        data.readInt();
                        data.readString();
                        countDownLatch.countDown();
                        reply.writeNoException();
                    }
                } else {
                    data.readInt();
                    data.readString();
                    countDownLatch.countDown();
                    reply.writeNoException();
                }
            } else {
                data.readString();
                countDownLatch.countDown();
                reply.writeNoException();
            }
        } else {
            data.readInt();
            countDownLatch.countDown();
            reply.writeNoException();
        }
        return true;
    }
}
