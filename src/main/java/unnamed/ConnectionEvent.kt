package unnamed

/** A reader connection analytics event: its value and the connection type. Written from its caller (ContinuousBleCardreaderScanner). */
class ConnectionEvent(val value: String, val connectionType: String) : LoggedEvent("Cardreader Connection", value, null)
