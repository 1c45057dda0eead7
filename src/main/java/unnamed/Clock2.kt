package unnamed

import com.squareup.featureflags.FeatureFlagStateFlow
import com.squareup.featureflags.RealFeatureFlagsClient

/**
 * The feature flags client as its callers hold it (the Kotlin files call it FeatureFlagsClient, the
 * Java ones Clock2); RealFeatureFlagsClient implements it. Written from its callers (payments SDK,
 * card readers, connectivity, pin pad, headset, security checks).
 */
interface Clock2 {
  fun flowFor(flag: FeatureFlagKey): FeatureFlagStateFlow
}

typealias FeatureFlagsClient = Clock2

/** Reads a boolean flag now. */
fun Clock2.isEnabled(flag: FeatureFlagKey): Boolean = flowFor(flag).value == true

/** Reads a boolean flag now, as [isEnabled]. */
fun Clock2.isFeatureEnabled(flag: FeatureFlagKey): Boolean = isEnabled(flag)

/**
 * Removes the client's stale and no longer registered persisted flags: its orchestrator's cleanup tasks. The
 * client is the RealFeatureFlagsClient the component passes; any other implementation throws ClassCastException.
 */
suspend fun Clock2.removeStaleEntries() = (this as RealFeatureFlagsClient).flagSource.removeStaleEntries()
