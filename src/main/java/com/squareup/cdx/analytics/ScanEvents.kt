package com.squareup.cdx.analytics

/** A scan of the given connection type. Written from its caller (ContinuousBleCardreaderScanner). */
class ConnectionScanEvent(val connectionType: String)

/**
 * A scan that could not start: the failure and the connection type it was for. Written from its
 * callers (ContinuousBleCardreaderScanner builds it, the pending TaggedDelegate reads `source`).
 */
class ScanStartFailure(val reason: String, val source: String)
