/*
 * Handles each (flag, connection type) pair by reading the monitor's current network capabilities.
 * When more than a second has passed since the stored report time, it builds one state per
 * capability and transport, then stores the new connection type and the time in the monitor's
 * connection settings.
 */
package com.squareup.connectivity

import android.net.NetworkCapabilities
import android.os.SystemClock
import com.squareup.metron.events.ReportedNetworkCapabilityState
import unnamed.ConnectivityFeatureFlag

internal class ConnectionStateReporter(
  private val monitor: RealConnectivityMonitor
) : suspend (Pair<Boolean, InternetConnectionType>) -> Unit {
  override suspend fun invoke(it: Pair<Boolean, InternetConnectionType>) {
    val connectionType = it.second
    val settings = monitor.connectionSettings

    // Capabilities can be null; the ?. calls then pass null to create instead of true or false.
    val capabilities = monitor.networkCapabilitiesFlow.value
    monitor.featureFlags.flowFor(ConnectivityFeatureFlag).value
    // Reports at most once per second.
    if ((SystemClock.elapsedRealtime() - settings.reportTime) > 1000L) {
      val internetState = ReportedNetworkCapabilityState.create(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET))
      val validatedState = ReportedNetworkCapabilityState.create(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
      val notVpnState = ReportedNetworkCapabilityState.create(capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN))
      val cellularState = ReportedNetworkCapabilityState.create(capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
      val wifiState = ReportedNetworkCapabilityState.create(capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
      val ethernetState = ReportedNetworkCapabilityState.create(capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
      val vpnState = ReportedNetworkCapabilityState.create(capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_VPN))
      settings.connectionType = connectionType
      // The clock is read again here rather than reusing the check's reading, and the next pass
      // needs a gap of over 1000 ms from this stamp, so a call 999 ms later is skipped.
      settings.reportTime = SystemClock.elapsedRealtime()
    }
  }

}
