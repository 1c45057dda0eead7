package com.squareup.logdriver

/**
 * The log streams a LogDriver writes to; each has its own field in the upload request. Written
 * from its callers (LogDriver, LogProxyBatchProcessor, ClientIdentifierSwitchMap).
 */
enum class ClientIdentifier {
  ES1,
  ES2,
  UNIFIED_EVENTING,
  CDP
}
