package unnamed

/**
 * Equality and hashCode follow the map's contents, and values may be null.
 */
internal data class MetadataHolder(
    val journeyMetadata: Map<String, Any?>,
)
