package unnamed

/**
 * The payments SDK's callback events as Metron logs them, with the fields of their Eventstream v1 copies
 * (CallbackEvent). Written from their caller (CallbackLogEvent).
 */
data class CallbackCalledLogEvent(override val name: String, val count: Int) : LogMessage

data class CallbackClearedLogEvent(override val name: String, val removed: String) : LogMessage

data class CallbackAddedEvent(override val name: String, val added: String) : LogMessage
