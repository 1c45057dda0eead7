package unnamed

/**
 * The reader's hardware revision, as the connection negotiator reads it and puts it on its
 * dispatcher's data channel. hardwareId may be null, and equality and hashing come from the data class.
 */
public data class HardwareRevisionId(
    public val hardwareId: String?
)
