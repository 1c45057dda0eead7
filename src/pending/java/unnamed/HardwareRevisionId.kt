package unnamed

/**
 * hardwareId may be null, and equality and hashing come from the data class.
 */
public data class HardwareRevisionId(
    public val hardwareId: String?
) : CameraIdResolver()
