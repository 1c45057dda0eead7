/*
 * Rebuilds a feature flag variation from its stored columns: a target kind, a token string, a
 * typed value or missing-value reason, and a retrieval time with optional expiry. toFlagEntry
 * first maps the stored target to a variation target and parses the token into a device or
 * composite target. It then decides whether a timed expiry has passed, using the injected clock in
 * UTC. Last, it converts the value string by its stored type. Malformed tokens are logged and give
 * null, while a bad boolean or a NoValue row without a reason goes to StateChecks.fail before null
 * is returned.
 */
package unnamed

import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue.MissingValue as MissingFlagValue
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.featureflags.jsonflags.JsonFlagsParser
import com.squareup.featureflags.database.PersistedFlagTarget
import com.squareup.featureflags.database.PersistedFlagValueType
import com.squareup.featureflags.database.PersistedMissingValueReason
import java.util.Objects
import org.threeten.bp.Clock
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId

/**
 * Maps a persisted flag to [FeatureFlagVariation].
 */
class PersistedFlagMapper(
  private val clock: Clock,
  val jsonFlagParser: JsonFlagsParser
) {

  /**
   * An unparsable Int or Float string, or a null value for any type but NoValue, throws rather
   * than returning null.
   */
  fun toFlagEntry(
    name: String,
    value: String?,
    missingValueReason: PersistedMissingValueReason?,
    persistedValueType: PersistedFlagValueType,
    persistedTarget: PersistedFlagTarget,
    token: String,
    retrievedTime: LocalDateTime,
    expiryHours: Long?,
    evaluationDetails: String?,
    prerequisites: String?
  ): FeatureFlagVariation? {
    // A target that maps to null ends the mapping with null.
    val flagTarget = persistedTarget.toVariationTarget()
      ?: return null

    val flagTargetValue = when (flagTarget) {
      FeatureFlagVariationTarget.CompositeToken -> {
        // d:deviceId+m:merchantId+u:unitId+p:personId
        val parts = token.split("+")

        // A token with no '+', such as d:A, splits into one part and is rejected, so even a
        // device-only composite token needs a second segment.
        if (parts.size < 2) {
          Logger.error("Composite token must have at least two parts separated by '+'. Got $token")
          return null
        }

        // Only the first part is searched for the device id. d:A+m:B gives A, while a first part
        // without d: becomes an empty string and is then treated as absent.
        val deviceId = parts.first()
          .substringAfter("d:", "")
          .takeIf { it.isNotEmpty() }

        if (deviceId == null) {
          Logger.error("Device id must be present in composite token. Got $token")
          return null
        }

        // Each optional id comes from the first part carrying its prefix, in any order. For
        // example, d:A+u:U+m:M gives merchant M, unit U and no person. Parts with no known prefix
        // are ignored.
        val compositeToken = CompositeToken(
          deviceId = deviceId,
          merchantId = parts.firstOrNull { it.startsWith("m:") }
            ?.substringAfter("m:"),
          unitId = parts.firstOrNull { it.startsWith("u:") }
            ?.substringAfter("u:"),
          personId = parts.firstOrNull { it.startsWith("p:") }
            ?.substringAfter("p:")
        )

        CompositeVariationTarget(compositeToken)
      }

      // The device target keeps the whole token string unparsed.
      FeatureFlagVariationTarget.DeviceToken -> DeviceToken(token)

      else -> {
        Unreachable.noWhenBranchMatched()
      }
    }

    // Only a positive hour count sets an expiry; null, 0 or a negative count gives NoExpiry.
    val expiry: FlagExpiry =
      if (expiryHours != null && expiryHours > 0) {
        val zone = ZoneId.of("UTC")
        val checkedAt = LocalDateTime.now(clock.withZone(zone))
        // retrievedTime is compared as a UTC time. Retrieved at 10:00 with 2 hours, it expires at
        // 12:00, so a check at 12:00:01 marks it expired but a check at exactly 12:00 does not.
        val expiresAt = retrievedTime.plusHours(expiryHours)
        val isExpired = checkedAt > expiresAt

        TimedExpiry(expiryHours.toInt(), isExpired)
      } else {
        NoExpiry
      }

    val flagValue = when (persistedValueType) {
      PersistedFlagValueType.Bool -> {
        // Only the exact lowercase strings true and false are accepted; TRUE or 1 are reported as
        // failures.
        val boolean = when (value!!) {
          "true" -> true
          "false" -> false
          else -> {
            StateChecks.fail("The string doesn't represent a boolean value: $value")
            return null
          }
        }
        BooleanValue(boolean, expiry)
      }
      PersistedFlagValueType.String -> StringFlagValue(Objects.requireNonNull<String>(value), expiry)
      PersistedFlagValueType.Int -> IntFlagValue(value!!.toInt(), expiry)
      PersistedFlagValueType.Float -> FloatFlagValue(value!!.toFloat(), expiry)
      // The missing-value reason is read only for this type, and no expiry is attached to a
      // missing value.
      PersistedFlagValueType.NoValue -> {
        if (missingValueReason == null) {
          StateChecks.fail("Feature Flag was persisted with $persistedValueType type, but missingValueReason was null")
          return null
        }
        val reason = when (missingValueReason) {
          PersistedMissingValueReason.Misconfiguration -> MissingValueReason.FlagMisconfiguration
          PersistedMissingValueReason.NotInProject -> MissingValueReason.FlagNotInProject
          PersistedMissingValueReason.ServiceError -> MissingValueReason.ServiceError
        }
        MissingFlagValue(reason)
      }

      PersistedFlagValueType.FlatJson -> {
        // The whole JSON string goes to the injected parser, and the parsed items are paired with
        // the expiry.
        val items = jsonFlagParser.parse(value!!)

        JsonValue(items, expiry)
      }
    }

    return FeatureFlagVariation(
      key = name,
      target = flagTarget,
      targetValue = flagTargetValue,
      value = flagValue,
      evaluationDetails = evaluationDetails,
      prerequisites = prerequisites
    )
  }

  companion object {

    @JvmStatic
    fun PersistedFlagTarget.toVariationTarget(): FeatureFlagVariationTarget? = when (this) {
      PersistedFlagTarget.Device -> FeatureFlagVariationTarget.DeviceToken
      PersistedFlagTarget.PersonToken,
      PersistedFlagTarget.UnitToken,
      PersistedFlagTarget.MerchantToken,
      PersistedFlagTarget.CompositeLoggedInToken -> FeatureFlagVariationTarget.CompositeToken
    }
  }
}
