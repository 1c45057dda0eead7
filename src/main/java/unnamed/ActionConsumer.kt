package unnamed

import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue

/**
 * Evaluates a loaded value for a flag on the client, as a read would give it (the pre-bootstrap
 * store saves what it gives). Written from its callers (SharedPrefsBackedPreBootstrapFlagValueProvider,
 * RealFeatureFlagsClient). The dispatchers build it with the kind R8's merged class took (19 for the
 * pre-bootstrap store's), which changes nothing here.
 */
class ActionConsumer() : FlagsObserver {
  constructor(@Suppress("UNUSED_PARAMETER") kind: Byte) : this()

  companion object {
    /** The SDK's flags observer, as its component hands it out (getFlagsObserver reads this static field). */
    @JvmField
    val flagsObserver: FlagsObserver = ActionConsumer()
  }

  fun evaluateClientValue(
    value: FlagValue,
    flag: FeatureFlagKey,
    target: FlagVariationTarget,
    scope: FeatureFlagVariationTarget,
  ): FlagReadResult = flagReadResult(value, flag, null, null)
}
