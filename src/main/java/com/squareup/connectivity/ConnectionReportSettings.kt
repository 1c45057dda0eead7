package com.squareup.connectivity

/**
 * What ConnectionStateReporter last reported: the connection type and when (elapsedRealtime, ms;
 * 0 before the first report). Written from that caller (RealConnectivityMonitor.connectionSettings).
 */
class ConnectionReportSettings {
  var connectionType: InternetConnectionType? = null
  var reportTime: Long = 0L
}
