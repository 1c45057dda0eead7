/*
 * Stand-in for the connectivity service's answer to a network callback's registration, which Robolectric's
 * ConnectivityManager leaves out (it tells callbacks only of the changes a test makes): as Android does, a new callback
 * is told of the default network, when there is one: onAvailable, then its capabilities and link properties, on the
 * callback's handler (the main thread's when none is given). A request's callback is told too: the app's requests
 * (internet over cellular, Wi-Fi or Ethernet) are ones a device's default network meets, while Robolectric's lists only
 * its transport. Wired for every run by src/test/resources/robolectric.properties.
 */
package standins;

import android.net.ConnectivityManager;
import android.net.ConnectivityManager.NetworkCallback;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowConnectivityManager;

@Implements(ConnectivityManager.class)
public class DefaultNetworkCallbacks extends ShadowConnectivityManager {
    @Implementation
    @Override
    protected void registerNetworkCallback(NetworkRequest request, NetworkCallback callback, Handler handler) {
        super.registerNetworkCallback(request, callback, handler);
        tell(callback, handler);
    }

    @Implementation
    @Override
    protected void registerDefaultNetworkCallback(NetworkCallback callback, Handler handler) {
        super.registerDefaultNetworkCallback(callback, handler);
        tell(callback, handler);
    }

    private void tell(NetworkCallback callback, Handler handler) {
        Network network = getActiveNetwork();
        if (network == null) return;
        NetworkCapabilities capabilities = getNetworkCapabilities(network);
        LinkProperties properties = getLinkProperties(network);
        (handler != null ? handler : new Handler(Looper.getMainLooper())).post(() -> {
            if (!getNetworkCallbacks().contains(callback)) return; // unregistered meanwhile
            callback.onAvailable(network);
            if (capabilities != null) callback.onCapabilitiesChanged(network, capabilities);
            if (properties != null) callback.onLinkPropertiesChanged(network, properties);
        });
    }
}
