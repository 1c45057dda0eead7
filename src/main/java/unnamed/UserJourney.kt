package unnamed

import java.util.UUID
import kotlin.time.Duration

/**
 * A user journey as EventUtils.journeyToMap reads it. Written from that caller: made at
 * [createdAtEpoch] on the wall clock and at [createdAtRealtime] on the elapsed-realtime clock.
 */
data class UserJourney(
    val id: UUID,
    val name: JourneyName,
    val createdAtEpoch: Duration,
    val createdAtRealtime: Duration,
    val frustrationSignals: Set<String>,
    val frictionSignals: Set<String>,
    val tags: Set<String>,
    val variant: String?,
    val sessionToken: String?,
)
