package unnamed

import java.util.Collections
import com.squareup.featureflags.analytics.FeatureFlagsEventListener.LoginLoadResult

/**
 * The flags library's analytics events logger: its events go into the relay (eventBuffer) the
 * events processor takes them from, and it keeps the keys of the flags whose blocking first read
 * was reported (each once). Written from its callers
 * (RealFeatureFlagsClient, RealFeatureFlagsLoginFlowIntegration, which reads it as BufferedFeatureFlagEventLogger).
 */
class FlagEventLogger(val eventBuffer: ChannelFlowHolder) {
  val loggedFlagKeys: MutableSet<String> = Collections.synchronizedSet(HashSet())

  /** A login's flags load, how long it took and how it ended. */
  fun logLoginLoad(durationMs: Long, result: LoginLoadResult) {
    eventBuffer.channel.trySend(LoginFlagsLoaded(durationMs, result))
  }
}
