package unnamed

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.StateLogger

/**
 * Makes the state logger of one workflow, for one reader or for none, logging to [analytics].
 */
class StateLoggerFactory(private val analytics: AnalyticsContext) {
  fun create(workflowName: String, cardreaderId: CardreaderIdentifier? = null): StateLogger =
    StateLogger(analytics, workflowName, cardreaderId, null)
}
