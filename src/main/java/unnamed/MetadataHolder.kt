/*
 * Holds a journey metadata map whose values may be null.
 */
package unnamed

data class MetadataHolder(
    val journeyMetadata: Map<String, Any?>,
)
