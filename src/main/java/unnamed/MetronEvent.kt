package unnamed

/** A companion device event logged to Metron under its [name], with why it failed, if it did. Written from its callers (ForgetCardreaderAction). */
class MetronEvent(override val name: String, val reason: String?) : LogMessage
