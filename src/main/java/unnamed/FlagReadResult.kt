package unnamed

import com.squareup.featureflags.DefaultValueUsedReason
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue
import com.squareup.featureflags.RevertToDefault

/**
 * What a flag read gives: the value (the loaded one, or the flag's default with the reason the
 * default was used) and the evaluation's debug details. Written from its callers
 * (RealFeatureFlagsClient, the flow holders and their fallbacks and loggers).
 */
data class FlagReadResult(
  val value: Any?,
  val reason: DefaultValueUsedReason?,
  val evaluationDetails: String?,
  val prerequisites: String?,
)

/**
 * The read of [flag] from its loaded [value]: no value, a missing value or a stale one (when the
 * flag reverts to its default once stale) give the default as not loaded, a value of another type
 * the default as stored for another type; a float value serves a double flag.
 */
fun flagReadResult(
  value: FlagValue?,
  flag: FeatureFlagKey,
  evaluationDetails: String?,
  prerequisites: String?,
): FlagReadResult {
  val default = flag.defaultValue
  if (value !is ValueHolder4) {
    return FlagReadResult(default, DefaultValueUsedReason.FlagNotLoaded, evaluationDetails, prerequisites)
  }
  val expiry = value.source
  if (flag.revertToDefault == RevertToDefault.WhenFlagValueStale && expiry is TimedExpiry && expiry.isExpired) {
    return FlagReadResult(default, DefaultValueUsedReason.FlagNotLoaded, evaluationDetails, prerequisites)
  }
  val loaded = value.value
  val typed = if (default is Double && loaded is Float) loaded.toDouble() else loaded
  return if (typed != null && default != null && typed::class == default::class) {
    FlagReadResult(typed, null, evaluationDetails, prerequisites)
  } else {
    FlagReadResult(default, DefaultValueUsedReason.StoredForAnotherType, evaluationDetails, prerequisites)
  }
}

/** The read of a JSON flag: its loaded map, else an empty map as not loaded. */
fun jsonFlagReadResult(value: FlagValue?, evaluationDetails: String?, prerequisites: String?): FlagReadResult =
  if (value is JsonValue) {
    FlagReadResult(value.flagValue, null, evaluationDetails, prerequisites)
  } else {
    FlagReadResult(emptyMap<String, Any?>(), DefaultValueUsedReason.FlagNotLoaded, evaluationDetails, prerequisites)
  }

/** A JSON flag's value as a map keyed by text (anything else reads as empty). */
@Suppress("UNUSED_PARAMETER")
fun Any?.toFlagValueMap(flag: FeatureFlag3): Map<String, Any?> =
  (this as? Map<*, *>)?.entries?.associate { (key, value) -> key.toString() to value } ?: emptyMap()

/** The key a flag's reads are recorded under. */
val FeatureFlag3.deviceFlagStorageKey: String
  get() = flagKey

/** The kind of variation target a flag is read for: the device, or the logged-in composite token. */
fun FlagValueProvider.toVariationTarget(): FeatureFlagVariationTarget =
  if (this === DefaultFlagValueProvider.INSTANCE) FeatureFlagVariationTarget.DeviceToken else FeatureFlagVariationTarget.CompositeToken
