/*
 * Returns the ConnectivityManager's active network, or null when it reports none.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import org.jetbrains.annotations.Nullable;

public abstract class NetworkUtils {
    @Nullable
    public static final Network activeNetwork(ConnectivityManager connectivityManager) {
        // getClass() throws NullPointerException at once for a null manager.
        connectivityManager.getClass();
        return connectivityManager.getActiveNetwork();
    }
}
