package unnamed

/**
 * The flag ConnectionStateReporter reads before each report, off by default. Written from that
 * caller. No file gives its key: the key below is assigned (README).
 */
object ConnectivityFeatureFlag :
  FeatureFlag4("connectivity-report-connection-state", BackoffPolicy2(), false, null, 24), FlagWithReasons
