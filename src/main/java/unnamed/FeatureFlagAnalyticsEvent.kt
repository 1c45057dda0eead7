package unnamed

import com.squareup.featureflags.analytics.FeatureFlagsEventListener.LoginLoadResult

/**
 * An event of the flags library for analytics: a flag's first read that had to wait, a login
 * load, the database's size. Written from its callers (AnalyticsEventLogger's cases, the client,
 * DatabaseAnalytics, RealFeatureFlagsLoginFlowIntegration).
 */
sealed interface FeatureFlagAnalyticsEvent

/** A flag read that had to wait for its initial value. */
interface InitialValue : FeatureFlagAnalyticsEvent {
  val flagName: String
  val flagTargetAsString: String
  val timedOutWaitingForAvailability: Boolean
  val totalTimeToProduceValueMs: Long
  val producedOnThreadName: String?
}

/**
 * The flag reads of a batch. The tree creates none: the analytics logger's branch for it throws and
 * the batch processor takes only empty lists.
 */
class FlagReadsEvent : FeatureFlagAnalyticsEvent

/** The size of the flags database file and the number of its flags. */
data class DatabaseStats(val databaseSizeBytes: Long, val numberOfFlags: Long) : FeatureFlagAnalyticsEvent

/** A login's flags load: how long it took and how it ended. */
data class LoginFlagsLoaded(val durationMs: Long, val result: LoginLoadResult) : FeatureFlagAnalyticsEvent
