/*
 * Switches the monitor between two ways of hearing about network changes: a default network
 * callback when the flag is true, and a connectivity broadcast receiver when it is false.
 * listenerRegisteredType records which one is active, so the other listener is removed first and
 * receiving the same value twice changes nothing. Before each registration the monitor's flows are
 * filled from the current network, so they reflect it before the first event arrives.
 */
package com.squareup.connectivity

import android.content.IntentFilter
import android.net.ConnectivityManager
import com.squareup.connectivity.RealConnectivityMonitor.ListenerRegisteredType.CALLBACK
import com.squareup.connectivity.RealConnectivityMonitor.ListenerRegisteredType.RECEIVER
import unnamed.registerReceiverCompat

internal class ListenerRegistrationCollector(
  private val monitor: RealConnectivityMonitor
) : suspend (Boolean) -> Unit {
  override suspend fun invoke(priv: Boolean) {
    if (priv) {
      // Compared with RECEIVER itself, so nothing is unregistered when no listener of that kind is
      // active yet.
      if (monitor.listenerRegisteredType == RECEIVER) {
        monitor.application.unregisterReceiver(monitor.connectivityReceiver)
      }
      if (monitor.listenerRegisteredType != CALLBACK) {
        val connectivityManager = monitor.connectivityManager
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        monitor.networkCapabilitiesFlow.value = networkCapabilities
        monitor.internetStateFlow.value = monitor.internetStateFromCapabilities(networkCapabilities)
        monitor.connectivityManager.registerDefaultNetworkCallback(monitor.networkCallback)
        monitor.listenerRegisteredType = CALLBACK
      }
    } else {
      if (monitor.listenerRegisteredType == CALLBACK) {
        monitor.connectivityManager.unregisterNetworkCallback(monitor.networkCallback)
      }
      if (monitor.listenerRegisteredType != RECEIVER) {
        @Suppress("DEPRECATION")
        monitor.activeNetworkInfoFlow.value = monitor.connectivityManager.activeNetworkInfo
        @Suppress("DEPRECATION")
        monitor.internetStateFlow.value = RealConnectivityMonitor.internetStateFromInfo(monitor.connectivityManager.activeNetworkInfo)
        @Suppress("DEPRECATION")
        monitor.application.registerReceiverCompat(monitor.connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        monitor.listenerRegisteredType = RECEIVER
      }
    }
  }

}
