package unnamed

import com.squareup.featureflags.RealFeatureFlagsClient

/**
 * Whether the workflow runtimes may use stable event handlers, decided by the feature flags client it
 * is built over. Written from its callers: the SDK component builds it over the client and hands it
 * to [SettingsDependencies] (its `stableEventHandlers`); no caller reads a member of it.
 */
class FeatureFlaggedStableEventHandlersAvailability(
  private val featureFlags: RealFeatureFlagsClient,
)
