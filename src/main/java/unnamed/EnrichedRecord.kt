/*
 * Groups raw byte records under application, session and view identifiers.
 */
package unnamed

data class EnrichedRecord(
    val applicationId: String,
    val sessionId: String,
    val viewId: String,
    val records: List<ByteArray>
)
