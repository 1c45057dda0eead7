/*
 * Binder interface through which Room multi-instance invalidation tells a listener which tables
 * were invalidated.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationCallback extends IInterface {
    /**
     * Replacing each '$' with '.' at class load gives the dotted interface name used as the Binder
     * descriptor.
     */
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationCallback".replace('$', '.');

    /**
     * Remote calls can fail with RemoteException, which callers must handle.
     */
    void onInvalidated(String[] tables) throws RemoteException;
}
