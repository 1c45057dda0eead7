/*
 * Implements IWoyouService by returning whatever IBinder the public binder field holds, which is
 * null until set.
 */
package unnamed;

import android.os.IBinder;

import woyou.aidlservice.jiuiv5.IWoyouService;

public final class WoyouServiceBinder implements IWoyouService {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
