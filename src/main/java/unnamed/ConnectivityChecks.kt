package unnamed

import com.squareup.connectivity.InternetState
import com.squareup.connectivity.RealConnectivityMonitor

/** Whether the monitor reports the internet connected (the payments SDK's health monitor asks). Written from its caller. */
fun isConnected(monitor: ConnectivityMonitor): Boolean =
  (monitor as RealConnectivityMonitor).internetStateFlow.value == InternetState.CONNECTED
