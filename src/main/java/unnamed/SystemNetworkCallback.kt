package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.squareup.connectivity.RealConnectivityMonitor

/**
 * The connectivity monitor's default-network callback (kind 2, the only kind a file makes), the
 * counterpart of its connectivity receiver (SystemEventReceiver kind 5): it keeps the monitor's
 * capabilities and internet state. Written from its callers (RealConnectivityMonitor,
 * ListenerRegistrationCollector).
 */
class SystemNetworkCallback(
  @JvmField val kind: Byte,
  @JvmField val monitor: RealConnectivityMonitor,
) : ConnectivityManager.NetworkCallback() {

  override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
    update(networkCapabilities)
  }

  override fun onLost(network: Network) {
    update(null)
  }

  private fun update(networkCapabilities: NetworkCapabilities?) {
    monitor.changeNotifier.notifyChanged()
    monitor.networkCapabilitiesFlow.value = networkCapabilities
    monitor.internetStateFlow.value = monitor.internetStateFromCapabilities(networkCapabilities)
  }
}
