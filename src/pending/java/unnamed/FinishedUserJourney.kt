package unnamed

import java.util.UUID
import kotlin.time.Duration

data class FinishedUserJourney(
    val activeUserJourney: ActiveUserJourney,
    val outcome: UserJourneyOutcome,
    val durationRealtime: Duration
) : DataSource {
    override val id: UUID get() = activeUserJourney.id
    override val name get() = activeUserJourney.name
    override val label: String get() = activeUserJourney.label
    /**
     * A finished journey always reports false, whatever the wrapped journey holds.
     */
    override val isParallel: Boolean get() = false
}
