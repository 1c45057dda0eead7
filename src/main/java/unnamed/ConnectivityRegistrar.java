/*
 * Registers a callback for the system default network; the getClass calls throw
 * NullPointerException early when either argument is null.
 */
package unnamed;

import android.net.ConnectivityManager;

public abstract class ConnectivityRegistrar {
    public static final void registerDefaultCallback(ConnectivityManager connectivityManager, ConnectivityManager.NetworkCallback callback) {
        connectivityManager.getClass();
        callback.getClass();
        connectivityManager.registerDefaultNetworkCallback(callback);
    }
}
