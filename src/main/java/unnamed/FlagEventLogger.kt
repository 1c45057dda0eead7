package unnamed

import java.util.Collections
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import com.squareup.featureflags.analytics.FeatureFlagsEventListener.LoginLoadResult

/**
 * The flags library's analytics events, buffered until the events processor takes them, and the
 * keys of the flags whose blocking first read was reported (each once). Written from its callers
 * (RealFeatureFlagsClient, DatabaseAnalytics, RealFeatureFlagsLoginFlowIntegration, which reads it as BufferedFeatureFlagEventLogger).
 */
class FlagEventLogger {
  val loggedFlagKeys: MutableSet<String> = Collections.synchronizedSet(HashSet())

  /** trySend never suspends; past the buffer the oldest event is dropped. */
  val events = Channel<FeatureFlagAnalyticsEvent>(64, BufferOverflow.DROP_OLDEST)

  /** A login's flags load, how long it took and how it ended. */
  fun logLoginLoad(durationMs: Long, result: LoginLoadResult) {
    events.trySend(LoginFlagsLoaded(durationMs, result))
  }
}
