/*
 * Builds a NetworkState snapshot from a ConnectivityManager: whether the active network is
 * connected, validated, metered and not roaming.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;

public abstract class NetworkStateChecker {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    public static final NetworkState getNetworkState(ConnectivityManager connectivityManager) {
        // Throws NullPointerException at once if the manager is null.
        connectivityManager.getClass();
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        boolean validated;
        try {
            // A null capabilities result counts as not validated. A SecurityException while
            // reading them is logged and also counts as not validated, so the method still returns
            // a state.
            NetworkCapabilities capabilities = ConnectivityHelper.queryNetworkCapabilities(connectivityManager, NetworkUtils.activeNetwork(connectivityManager));
            if (capabilities != null) {
                validated = ConnectivityHelper.hasCapability(capabilities, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            } else {
                validated = false;
            }
        } catch (SecurityException e) {
            Logger.get().error(TAG, "Unable to validate active network", e);
            validated = false;
        }

        boolean metered = connectivityManager.isActiveNetworkMetered();
        // Having no active network counts the same as roaming, so notRoaming is false in both
        // cases.
        boolean notRoaming = activeNetworkInfo == null || activeNetworkInfo.isRoaming() ? false : true;
        return new NetworkState(isConnected, validated, metered, notRoaming);
    }
}
