package com.squareup.connectivity

/**
 * Whether the device is online, as the connectivity monitor reports it. Written from its callers
 * (RealConnectivityMonitor, NetworkStateMapper, InternetStateSwitchMap).
 */
enum class InternetState {
  CONNECTED,
  NOT_CONNECTED
}
