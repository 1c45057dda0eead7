package unnamed

import com.squareup.featureflags.RealFeatureFlagsClient
import kotlinx.coroutines.flow.StateFlow

/**
 * The Metron CDP map migration flag as the metric forwarder reads it: while it is on, metrics' JSON
 * goes to CDP as plain values. Written from its callers (the component's SingleProviderFactory kind
 * 13, MetronCdpMetricForwarder).
 */
class MetronFeatureFlag(featureFlags: RealFeatureFlagsClient) : CdpEnabledState {
  /** Read when a metric is forwarded (the flags are bootstrapped by then), not when the graph builds it. */
  @Suppress("UNCHECKED_CAST")
  override val stateFlow: StateFlow<Boolean> by lazy {
    featureFlags.flowFor(MetronCdpMapMigrationFlag.INSTANCE) as StateFlow<Boolean>
  }
}
