/*
 * Turns INTERNET_UP and INTERNET_DOWN broadcasts into a reachability flag and pushes it to a
 * ConnectivityState only when it differs from the last state seen.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class NetworkStateReceiver extends BroadcastReceiver {
    public boolean initialized = false;
    public Boolean lastState;
    public final AmazonNetworkMonitor host;

    public NetworkStateReceiver(AmazonNetworkMonitor monitor) {
        this.host = monitor;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        // A null intent yields a null action, which matches neither string, so the method returns
        // without changes.
        String action = intent == null ? null : intent.getAction();
        boolean z = false;
        if ("com.amazon.tv.networkmonitor.INTERNET_DOWN".equals(action)) {
            z = false;
        } else if ("com.amazon.tv.networkmonitor.INTERNET_UP".equals(action)) {
            z = true;
        } else {
            return;
        }
        Boolean bool = this.lastState;
        // lastState starts null, so the first recognized broadcast always reports; repeats are
        // dropped, so UP, UP, DOWN sends two updates.
        if (bool == null || bool.booleanValue() != z) {
            this.lastState = Boolean.valueOf(z);
            ConnectivityState state = ((ReactBridgeHolder) this.host.delegate).moduleRegistry;
            state.internetReachable = z;
            // The current type, subtype and details are passed back unchanged, so only
            // reachability changes.
            state.updateConnectionStatus(state.connectionType, state.connectionSubtype, state.connectionDetails);
        }
    }
}
