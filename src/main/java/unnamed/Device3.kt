package unnamed

/**
 * Describes a device by architecture, brand and model, and any of these may be null.
 */
internal data class Device3(
    val architecture: String?,
    val brand: String?,
    val model: String?
)
