package com.squareup.connectivity

import unnamed.BackoffPolicy2
import unnamed.FeatureFlag4
import unnamed.FlagWithReasons

/**
 * The flag that lets a network lacking the VALIDATED capability count as connected (INTERNET is
 * still required), off by default; read as the monitor reads the api-24 flag. Written from
 * RealConnectivityMonitor.internetStateFromCapabilities. No file gives its key: the key below is
 * assigned (README).
 */
object ConnectivityLogTags :
  FeatureFlag4("connectivity-allow-unvalidated-network", BackoffPolicy2(), false, null, 24), FlagWithReasons
