package com.squareup.connectivity

/**
 * The kind of network the device is on, as the connectivity monitor reports it. Written from its
 * callers (RealConnectivityMonitor's connectionTypeFromInfo/connectionTypeFromCapabilities,
 * ConnectionStateReporter, PairSecondCollector).
 */
enum class InternetConnectionType {
  WIFI,
  ETHERNET,
  CELLULAR,
  OTHER,
  OFFLINE
}
