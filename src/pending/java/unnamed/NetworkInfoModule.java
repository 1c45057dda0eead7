/*
 * Works out a React Native connection state from the Network and NetworkCapabilities held in its
 * fields and reports it through setConnectionState. Both fields start null. postDelayedUpdate
 * schedules a MultiTaskRunnable built with this module on the main looper after the given delay.
 */
package unnamed;

import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.reactnativecommunity.netinfo.types.CellularGeneration;
import com.reactnativecommunity.netinfo.types.ConnectionType;

public final class NetworkInfoModule extends ConnectivityReceiverBase {
	public Network network = null;
	public NetworkCapabilities capabilities = null;
	public final NetworkCallbackAdapter networkCallback = new NetworkCallbackAdapter((byte)0, this);

	public NetworkInfoModule(ReactApplicationContext context) {
		super(context);
	}

	public final void postDelayedUpdate(int delayMs) {
		(new Handler(Looper.getMainLooper())).postDelayed(new MultiTaskRunnable((byte)2, this), (long)delayMs);
	}

	/**
	 * With no capabilities the type is NONE and reachability is false. Otherwise the first
	 * transport matched in the order checked wins, so transports 2 and 0 together give BLUETOOTH.
	 * Reachability needs capabilities 12, 16 and 21.
	 */
	public final void updateConnectionState() {
		boolean isInternetReachable = false;
		ConnectionType type = ConnectionType.UNKNOWN;
		Network network = this.network;
		NetworkCapabilities capabilities = this.capabilities;
		CellularGeneration generation = null;
		if (capabilities != null) {
			if (capabilities.hasTransport(2)) {
				type = ConnectionType.BLUETOOTH;
			} else if (capabilities.hasTransport(0)) {
				type = ConnectionType.CELLULAR;
			} else if (capabilities.hasTransport(3)) {
				type = ConnectionType.ETHERNET;
			} else if (capabilities.hasTransport(1)) {
				type = ConnectionType.WIFI;
			} else if (capabilities.hasTransport(4)) {
				type = ConnectionType.VPN;
			}
			NetworkInfo networkInfo = null;
			// getNetworkInfo can throw SecurityException. That case is treated as no info, which
			// affects only the cellular generation.
			if (network != null) {
				try {
					networkInfo = connectivityManager.getNetworkInfo(network);
				} catch (SecurityException e) {
					networkInfo = null;
				}
			}
			boolean linkUp = capabilities.hasCapability(21);
			boolean isInternetReachable2 = capabilities.hasCapability(12) && capabilities.hasCapability(16) && linkUp;
			// For transport 4, a downstream bandwidth of 0 also makes the network unreachable.
			if (capabilities.hasTransport(4)) {
				isInternetReachable2 = isInternetReachable2 && capabilities.getLinkDownstreamBandwidthKbps() != 0;
			}

			isInternetReachable = isInternetReachable2;
			// The generation is looked up only for a reachable cellular network; in every other
			// case it stays null.
			if (network != null && type == ConnectionType.CELLULAR && isInternetReachable2) {
				generation = CellularGeneration.fromNetworkInfo(networkInfo);
			}
		} else {
			type = ConnectionType.NONE;
		}

		this.setConnectionState(type, generation, isInternetReachable);
	}
}
