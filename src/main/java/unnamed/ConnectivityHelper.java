/*
 * Static wrappers over ConnectivityManager and NetworkCapabilities calls. Each one first calls
 * getClass() on its object arguments, which throws NullPointerException on null before the
 * platform call runs.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.jetbrains.annotations.Nullable;

public abstract class ConnectivityHelper {
    /**
     * Returns null when the platform has no capabilities for the given network, which is why the
     * result is marked Nullable; the network argument itself is not null-checked here.
     */
    @Nullable
    public static final NetworkCapabilities queryNetworkCapabilities(ConnectivityManager manager, Network network) {
        manager.getClass();
        return manager.getNetworkCapabilities(network);
    }

    public static final boolean hasCapability(NetworkCapabilities capabilities, int capability) {
        capabilities.getClass();
        return capabilities.hasCapability(capability);
    }

    public static final void unregisterCallback(ConnectivityManager manager, ConnectivityManager.NetworkCallback callback) {
        manager.getClass();
        // The callback is checked too, so a null callback fails here rather than inside the
        // platform call.
        callback.getClass();
        manager.unregisterNetworkCallback(callback);
    }
}
