package unnamed

import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue

/**
 * Evaluates a loaded value for a flag on the client, as a read would give it (the pre-bootstrap
 * store saves what it gives). Written from its callers (SharedPrefsBackedPreBootstrapFlagValueProvider,
 * RealFeatureFlagsClient).
 */
class ActionConsumer {
  fun evaluateClientValue(
    value: FlagValue,
    flag: FeatureFlagKey,
    target: FlagVariationTarget,
    scope: FeatureFlagVariationTarget,
  ): FlagReadResult = flagReadResult(value, flag, null, null)
}
