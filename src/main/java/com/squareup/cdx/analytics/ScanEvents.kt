package com.squareup.cdx.analytics

import unnamed.LoggedEvent

/** A scan of the given connection type. Written from its caller (ContinuousBleCardreaderScanner). */
class ConnectionScanEvent(val connectionType: String)

/** A scan that could not start: the failure and the connection type. Written from its caller (ContinuousBleCardreaderScanner). */
class ScanStartFailedEvent(val reason: String, val connectionType: String) :
  LoggedEvent("Cardreader Scan Start Failed", reason, null)
