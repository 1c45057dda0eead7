package unnamed

import java.util.UUID
import kotlin.time.Duration

/**
 * A user journey in flight, as the journey starter makes it and the repository keeps it (and saves
 * it to disk). Written from its callers: started at [startedAt] on the wall clock and at
 * [startElapsedRealtime] on the elapsed-realtime clock, the two clocks the starter reads.
 */
data class ActiveUserJourney(
    @get:JvmName("id") val id: UUID,
    val name: String,
    val startedAt: Duration,
    val startElapsedRealtime: Duration,
    val frictionSignals: Set<String>,
    val frustrationSignals: Set<String>,
    val tags: Set<String>,
    @get:JvmName("variant") val variant: String?,
    val backingApi: InitialJourneyState,
    /** The id of a journey this one is linked to, which the CDP result event carries (no file sets one). */
    val linkedId: String? = null,
) : DataSource {
    override fun getId(): UUID = id

    override fun getName__tenq04(): String = name

    override fun getLabel(): String = name

    override fun getVariant(): String? = variant

    override fun isParallel(): Boolean = false

    /**
     * The journey's fields by name, as the journey logs carry them.
     */
    fun toMap(): Map<String, Any?> = mapOf(
        "id" to id.toString(),
        "name" to name,
        "startedAt" to startedAt.inWholeMilliseconds,
        "startElapsedRealtime" to startElapsedRealtime.inWholeMilliseconds,
        "frictionSignals" to frictionSignals,
        "frustrationSignals" to frustrationSignals,
        "tags" to tags,
        "variant" to variant,
        "backingApi" to backingApi.toString(),
    )
}
