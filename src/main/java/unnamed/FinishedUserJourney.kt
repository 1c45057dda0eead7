/*
 * Records a finished journey with its outcome and real-time duration, serving id, name, label and
 * variant as a DataSource from the wrapped active journey.
 */
package unnamed

import java.util.UUID
import kotlin.time.Duration

data class FinishedUserJourney(
    val activeUserJourney: ActiveUserJourney,
    val outcome: Outcome2,
    val durationRealtime: Duration
) : DataSource {
    override fun getId(): UUID = activeUserJourney.id
    override fun getName__tenq04(): String = activeUserJourney.name
    override fun getLabel(): String = activeUserJourney.getLabel()
    override fun getVariant(): String? = activeUserJourney.variant
    override fun isParallel(): Boolean = false
}
