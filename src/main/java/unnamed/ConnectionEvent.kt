package unnamed

/**
 * A reader connection analytics event: its value, the connection type and, for a scan that could not start, its failure
 * details as JSON. Written from its caller (ContinuousBleCardreaderScanner).
 */
class ConnectionEvent(val value: String, val connectionType: String, val details: String? = null) :
  LoggedEvent("Cardreader Connection", value, null)
