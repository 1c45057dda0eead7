package unnamed

import java.util.Collections
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/**
 * The flags library's analytics events, buffered until the events processor takes them, and the
 * keys of the flags whose blocking first read was reported (each once). Written from its callers
 * (RealFeatureFlagsClient, DatabaseAnalytics).
 */
class FlagEventLogger {
  val loggedFlagKeys: MutableSet<String> = Collections.synchronizedSet(HashSet())

  /** trySend never suspends; past the buffer the oldest event is dropped. */
  val events = Channel<FeatureFlagAnalyticsEvent>(64, BufferOverflow.DROP_OLDEST)
}
