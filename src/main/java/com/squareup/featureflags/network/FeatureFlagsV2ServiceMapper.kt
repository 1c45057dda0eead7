/*
 * Translates between the app's feature flag definitions and the V2 flag service's protobuf
 * messages. On the way out, buildFlagsRequest splits targeted flags into a device context and a
 * multipass group, and the companion's toFlagGroups sorts each context's flags into lists by value
 * type. On the way back, fromAllFlagsResponse reads the device flags and then the authorized
 * flags. Each flag group goes through fromFlagGroups, which turns every typed entry into a
 * FlagEvaluation tagged with its target and target pointer, using createFlag or an inline JSON
 * path. Gson serializes evaluation metadata, jsonFlagParser parses JSON values, and
 * attributeSource supplies the device attributes for requests.
 */
package com.squareup.featureflags.network

import com.google.gson.Gson
import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.featureflags.RevertToDefault
import com.squareup.featureflags.jsonflags.JsonFlagsParser
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.message.UserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType
import com.squareup.protos.feature.relay.flags.v2.message.BooleanFlag
import com.squareup.protos.feature.relay.flags.v2.message.ContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.DefaultUserContextType
import com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.DeviceFlagsResponse
import com.squareup.protos.feature.relay.flags.v2.message.DoubleFlag
import com.squareup.protos.feature.relay.flags.v2.message.EvaluationMetadata
import com.squareup.protos.feature.relay.flags.v2.message.FlagConfigResponse
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroups
import com.squareup.protos.feature.relay.flags.v2.message.FlagGroupsResponse
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Request
import com.squareup.protos.feature.relay.flags.v2.message.GetAllFlagsV2Response
import com.squareup.protos.feature.relay.flags.v2.message.IntFlag
import com.squareup.protos.feature.relay.flags.v2.message.JsonFlag
import com.squareup.protos.feature.relay.flags.v2.message.MultipassContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.MultipassGroup
import com.squareup.protos.feature.relay.flags.v2.message.StringFlag
import unnamed.AttributeSource
import unnamed.BackoffPolicy2 as MultipassTokenTarget
import unnamed.BaseFlag as JsonFeatureFlag
import unnamed.BooleanValue
import unnamed.CompositeToken as CompositeTokens
import unnamed.CompositeVariationTarget
import unnamed.ConfigEntry as StringEntityIdFlag
import unnamed.DefaultFlagValueProvider as DeviceIdTarget
import unnamed.DeviceOnlyTarget as DeviceContextTarget
import unnamed.DeviceToken as DeviceVariationTarget
import unnamed.DoubleFeatureFlag
import unnamed.EventTracer
import unnamed.Failures
import unnamed.FeatureFlag as IntFeatureFlag
import unnamed.FeatureFlag4 as BooleanFeatureFlag
import unnamed.FeatureFlag3 as FeatureFlag
import unnamed.FeatureFlagVariation as FlagEvaluation
import unnamed.FlagExpiry
import unnamed.FlagRequestTarget as FlagTarget
import unnamed.FloatFlagValue
import unnamed.FlagVariationTarget
import unnamed.IntFlagValue
import unnamed.JsonValue as CachedFlagValue
import unnamed.LoggedInTokensTarget as MultipassTarget
import unnamed.MerchantContextKey
import unnamed.Multipass
import unnamed.NoExpiry
import unnamed.NoMultipassContext
import unnamed.OAuth
import unnamed.OAuthCredentials as MultipassUserToken
import unnamed.PersonContextKey
import unnamed.SessionCustomerRequest
import unnamed.StringFlagValue
import unnamed.TargetValuesRequest as ContextTargetKey
import unnamed.ThrowHelpers
import unnamed.TimedExpiry
import unnamed.UnitContextKey
import unnamed.Unreachable
import unnamed.UserContextKey as ContextKey
import com.squareup.featureflags.FlagValue as ResolvedFlagValue
import com.squareup.featureflags.FlagValue.MissingValue as MissingFlagValue

/**
 * Maps feature flags to and from Feature Flag V2 service messages.
 */
class FeatureFlagsV2ServiceMapper(
  val attributeSource: AttributeSource,
  val jsonFlagParser: JsonFlagsParser,
  val gson: Gson,
  val eventTracer: EventTracer
) {

  /**
   * Kept in the companion so callers can build flag groups without a mapper instance or its
   * dependencies.
   */
  companion object {
    /**
     * Sorts flags into the five typed lists of a FlagGroups message, keeping input order within
     * each type. Example: a boolean flag with RevertToDefault.WhenFlagValueStale becomes
     * BooleanFlag(key, FlagConfig(true)), while one with any other setting gets a null config.
     */
    fun toFlagGroups(flags: List<FeatureFlag>): FlagGroups {
      val booleanFlags = mutableListOf<BooleanFlag>()
      val stringFlags = mutableListOf<StringFlag>()
      val intFlags = mutableListOf<IntFlag>()
      val doubleFlags = mutableListOf<DoubleFlag>()
      val jsonFlags = mutableListOf<JsonFlag>()

      flags.forEach {
        val key = it.flagKey
        // Only the stale-value revert setting reaches the service; every other RevertToDefault
        // choice sends no FlagConfig at all.
        val config = when {
          it.revertToDefault == RevertToDefault.WhenFlagValueStale -> FlagConfig(true)
          else -> null
        }
        // This when is a statement, so it need not be exhaustive: a flag that is none of the five
        // handled types is added to no list and raises no error.
        when (it) {
          is BooleanFeatureFlag -> booleanFlags += BooleanFlag(key, config)
          is StringEntityIdFlag -> stringFlags += StringFlag(key, config)
          is IntFeatureFlag -> intFlags += IntFlag(key, config)
          is DoubleFeatureFlag -> doubleFlags += DoubleFlag(key, config)
          is JsonFeatureFlag -> jsonFlags += JsonFlag(key, config)
        }
      }

      return FlagGroups(
        boolean_flags = booleanFlags,
        string_flags = stringFlags,
        int_flags = intFlags,
        double_flags = doubleFlags,
        json_flags = jsonFlags
      )
    }
  }

  /**
   * Combines device-scoped and authorized evaluations into one list, with device results first.
   * Each result carries the target and pointer it was evaluated against, so the same flag key can
   * appear once for DeviceToken and once for CompositeToken.
   */
  fun fromAllFlagsResponse(response: GetAllFlagsV2Response): ArrayList<FlagEvaluation> {
    eventTracer.trace { "fromAllFlagsResponse" }

    val flags = ArrayList<FlagEvaluation>()
    // Process device flags first (pointing at DeviceToken)
    response.device_flags_response?.let { deviceFlagsResponse ->
      flags.addAll(fromDeviceFlagsResponse(deviceFlagsResponse))
    }

    // Process authorized flags (if any) next (pointing at CompositeToken)
    response.authorized_flags_response?.let { authorizedFlagsResponse ->
      val userContexts = authorizedFlagsResponse.user_contexts
      // Returning here means a response that has authorized data but no user contexts yields only
      // the device results.
      if (userContexts.isEmpty()) {
        // Nothing to do with just device flags.
        return@let
      }
      val target = FeatureFlagVariationTarget.CompositeToken
      // associateBy keeps the last context of a repeated type. A context with no type fails here,
      // before the size check below runs.
      val contextsByType = userContexts.associateBy {
        it.type ?: Failures.illegalState(userContexts, "type must always be present in: ")
      }
      // A logged-in response needs the device context plus at least one other context, so a single
      // context fails even if it is the device.
      if (userContexts.size <= 1) {
        Failures.illegalState(userContexts, "Logged-in multi-user context must have at least 2 contexts. Got ")
      }
      // The device id is the only required part of the composite token; merchant, unit and person
      // tokens become null when their context type is absent.
      val deviceId = contextsByType[UserContextType.SQUARE_MOBILE_DEVICE]?.device?.device_id
        ?: Failures.illegalState(
          userContexts,
          "Device context with device id must always be present in multi-user context. Got "
        )
      val pointer = CompositeVariationTarget(
        CompositeTokens(
          deviceId,
          contextsByType[UserContextType.MERCHANT]?.merchant?.merchant_token,
          contextsByType[UserContextType.UNIT]?.unit?.unit_token,
          contextsByType[UserContextType.PERSON]?.person?.person_token
        )
      )
      // With no flag groups, the composite pointer is built but no flags are added.
      authorizedFlagsResponse.flag_groups?.let { flagGroups ->
        flags.addAll(fromFlagGroups(flagGroups, target, pointer))
      }
    }
    return flags
  }

  /**
   * The device id is checked before the flag groups are read. A response without a device id
   * therefore throws through error, which raises IllegalStateException, even when it carries no
   * flags. A response with a device id but no flag groups gives an empty list.
   */
  fun fromDeviceFlagsResponse(response: DeviceFlagsResponse): List<FlagEvaluation> {
    val target = FeatureFlagVariationTarget.DeviceToken
    val pointer =
      response.square_mobile_device?.device_id?.let(::DeviceVariationTarget)
        ?: error("Device ID missing in device flags response")
    response.flag_groups?.let { flagGroups ->
      return fromFlagGroups(flagGroups, target, pointer)
    }
    return emptyList()
  }

  /**
   * Converts one typed flag-groups message into evaluations in a fixed order: boolean, string,
   * int, double, then JSON, each in the message's own order. Entries with MISSING_USER_TOKEN
   * status produce null and are skipped, so the output can be shorter than the input.
   */
  fun fromFlagGroups(
    response: FlagGroupsResponse,
    target: FeatureFlagVariationTarget,
    targetPointer: FlagVariationTarget
  ): ArrayList<FlagEvaluation> {
    val flagList = ArrayList<FlagEvaluation>()
    for (flag in response.boolean_flags) {
      // The builder lambda casts the raw value and is called only on the SUCCESS path with a
      // non-null value.
      val f = createFlag(
        flag.status, flag.flag_key, flag.value_, flag.flag_config, target, targetPointer,
        flag.evaluation_metadata
      ) { value, expiry -> BooleanValue(value as Boolean, expiry) }
      f?.let { flagList.add(it) }
    }
    for (flag in response.string_flags) {
      val f = createFlag(
        flag.status, flag.flag_key, flag.value_, flag.flag_config, target, targetPointer,
        flag.evaluation_metadata
      ) { value, expiry -> StringFlagValue(value as String, expiry) }
      f?.let { flagList.add(it) }
    }
    for (flag in response.int_flags) {
      val f = createFlag(
        flag.status, flag.flag_key, flag.value_, flag.flag_config, target, targetPointer,
        flag.evaluation_metadata
      ) { value, expiry -> IntFlagValue(value as Int, expiry) }
      f?.let { flagList.add(it) }
    }
    // The conversion to Float keeps only about seven significant digits. Example: 0.1 becomes the
    // nearest Float rather than the exact double.
    for (flag in response.double_flags) {
      // Double values are passed on as floats.
      val f = createFlag(
        flag.status, flag.flag_key, flag.value_?.toFloat(), flag.flag_config, target, targetPointer,
        flag.evaluation_metadata
      ) { value, expiry -> FloatFlagValue(value as Float, expiry) }
      f?.let { flagList.add(it) }
    }
    // JSON flags repeat createFlag's status and expiry rules inline so that the value can go
    // through jsonFlagParser. Unlike createFlag, this path still serializes an empty prerequisites
    // list instead of turning it into null.
    for (flag in response.json_flags) {
      flag.run {
        // Returning null from run makes the trailing ?.let skip the add, so this flag is left out
        // of the list.
        if (status == Status.MISSING_USER_TOKEN) return@run null // Missing user token, do nothing.
        // The key is read before the status is examined, so a missing key throws even for
        // non-success statuses.
        val key = flag_key ?: Failures.illegalState(status, "Missing flag key; status: ")
        // A null status falls to the else branch, so it is reported as ServiceError like any
        // unlisted status.
        val flagValue = when (status) {
          Status.SUCCESS -> {
            val value = value_
            if (value != null) {
              // Missing or non-positive expiration hours mean the value does not expire.
              val hours = flag_config?.flag_value_expiration_hours
              // Example: expiration hours of 12 give TimedExpiry(12, false). A value of 0, a
              // negative value or no config all give NoExpiry.
              CachedFlagValue(
                jsonFlagParser.parse(value),
                if (hours != null && hours > 0) TimedExpiry(hours, false) else NoExpiry
              )
            } else {
              // SUCCESS without a payload counts as a service error, and nothing is passed to the
              // parser.
              MissingFlagValue(MissingValueReason.ServiceError)
            }
          }
          Status.NOT_FOUND -> MissingFlagValue(MissingValueReason.FlagNotInProject)
          Status.WRONG_TYPE -> MissingFlagValue(MissingValueReason.FlagMisconfiguration)
          else -> MissingFlagValue(MissingValueReason.ServiceError)
        }
        // The evaluation reason and prerequisites are stored as Gson JSON strings, or as null when
        // the metadata or that field is absent.
        FlagEvaluation(
          key = key,
          target = target,
          targetValue = targetPointer,
          value = flagValue,
          evaluationDetails = evaluation_metadata?.evaluation_reason?.let { gson.toJson(it) },
          prerequisites = evaluation_metadata?.prerequisites?.let { gson.toJson(it) }
        )
      }?.let { flagList.add(it) }
    }
    return flagList
  }

  /**
   * Shared builder for the four scalar flag types. MISSING_USER_TOKEN yields null so that the
   * caller omits the flag; otherwise a missing key fails and the status decides the value. SUCCESS
   * with a value calls flagValueBuilder with the derived expiry; SUCCESS without a value, or any
   * other or null status, becomes a MissingValue with a reason.
   */
  fun createFlag(
    status: Status?,
    key: String?,
    value: Any?,
    config: FlagConfigResponse?,
    target: FeatureFlagVariationTarget,
    targetPointer: FlagVariationTarget,
    evaluation_metadata: EvaluationMetadata?,
    flagValueBuilder: (Any, FlagExpiry) -> ResolvedFlagValue
  ): FlagEvaluation? {
    if (status == Status.MISSING_USER_TOKEN) return null // Missing user token, do nothing.
    val flagKey =
      key ?: Failures.illegalState(status, "Missing flag key; status: ")
    val flagValueLambda = when (status) {
      Status.SUCCESS -> {
        if (value != null) {
          // Missing or non-positive expiration hours mean the value does not expire.
          val hours = config?.flag_value_expiration_hours
          // Example: expiration hours of 24 pass TimedExpiry(24, false) to the builder, while null
          // or non-positive hours pass NoExpiry.
          flagValueBuilder(value, if (hours != null && hours > 0) TimedExpiry(hours, false) else NoExpiry)
        } else {
          MissingFlagValue(MissingValueReason.ServiceError)
        }
      }
      // Each listed non-success status keeps its own MissingValueReason; null and unlisted
      // statuses share ServiceError.
      Status.NOT_FOUND -> MissingFlagValue(MissingValueReason.FlagNotInProject)
      Status.WRONG_TYPE -> MissingFlagValue(MissingValueReason.FlagMisconfiguration)
      else -> MissingFlagValue(MissingValueReason.ServiceError)
    }
    // An empty prerequisites list becomes null before serialization, so no empty JSON array is
    // stored for scalar flags.
    return FlagEvaluation(
      key = flagKey,
      target = target,
      targetValue = targetPointer,
      value = flagValueLambda,
      evaluationDetails = evaluation_metadata?.evaluation_reason?.let { gson.toJson(it) },
      prerequisites = evaluation_metadata?.prerequisites?.ifEmpty { null }?.let { gson.toJson(it) }
    )
  }

  /**
   * Builds one request for all targeted flags. Device-context flags go into device_flags. Session
   * and multipass-targeted flags are pooled, grouped by context type and sent in a multipass
   * group. Both parts share one SquareMobileDevice that carries the given device id and the
   * current attributes.
   */
  fun buildFlagsRequest(
    deviceId: String?,
    targetedFlags: Map<out FlagTarget, List<FeatureFlag>>,
    multipassUserToken: MultipassUserToken
  ): GetAllFlagsV2Request {
    // Built once and reused, so the device and multipass parts report the same device id and the
    // same attribute snapshot, and attributeSource.attributes() runs once per request.
    val mobileDevice = SquareMobileDevice(
        device_id = deviceId,
        additional_device_attributes = UserAttributes(
            user_attributes = attributeSource.attributes()
        )
    )

    // First collect relevant feature flags. Device scoped flags must be handled separately.
    var deviceContextFlags: DeviceContextFlags? = null
    val multipassFlags = mutableListOf<FeatureFlag>()
    // Each entry is routed by its key type. A ContextTargetKey whose identity is neither
    // DeviceContextTarget nor MultipassTarget adds nothing, and neither do keys of other types,
    // because both whens are statements.
    for ((targeting, featureFlags) in targetedFlags) {
      when (targeting) {
        is SessionCustomerRequest -> multipassFlags.addAll(featureFlags)
        is ContextTargetKey ->
          when (targeting.identity) {
            is DeviceContextTarget -> {
              // This assigns rather than merges, so if several keys have a DeviceContextTarget
              // identity, only the last one's flags are sent.
              deviceContextFlags =
                DeviceContextFlags(
                  square_mobile_device = mobileDevice,
                  flag_groups = toFlagGroups(featureFlags)
                )
            }
            is MultipassTarget -> multipassFlags.addAll(featureFlags)
          }
      }
    }

    // Collect all multipass flags to generate additional context flags around it.
    val multipassContextFlags = mutableListOf<MultipassContextFlags>()
    // Only MerchantContextKey is ever inserted, so the map holds at most one entry. Any flag
    // target other than the two handled types goes to Unreachable.noWhenBranchMatched.
    val multipassFlagsByContextType: Map<ContextKey, MutableList<FeatureFlag>> = buildMap {
      multipassFlags.forEach { flag ->
        when (flag.flagTarget) {
          is MultipassTokenTarget -> {
            // Multipass-targeted flags are grouped under the merchant context.
            getOrPut(MerchantContextKey, ::mutableListOf).add(flag)
          }
          is DeviceIdTarget -> {
            // The message lists every flag targeting DeviceIdTarget.INSTANCE, not only the current
            // one, so one report names them all.
            val deviceIdFlags = multipassFlags.filter { it.flagTarget == DeviceIdTarget.INSTANCE }.map { it.flagKey }
            ThrowHelpers.failWithPrefix(deviceIdFlags, "DeviceId should not be present in multipass flags. Got: ")
          }
          else -> Unreachable.noWhenBranchMatched()
        }
      }
    }
    // Turns each context group into MultipassContextFlags with the matching default context type.
    // Because the map above only ever holds the merchant key, this yields zero or one element.
    multipassFlagsByContextType.forEach { (key, flagList) ->
      multipassContextFlags +=
        MultipassContextFlags(
            default_user_context =
                when (key) {
                  PersonContextKey -> DefaultUserContextType.PERSON
                  UnitContextKey -> DefaultUserContextType.UNIT
                  MerchantContextKey ->
                    DefaultUserContextType.MERCHANT
                  else -> Unreachable.noWhenBranchMatched()
                },
            flag_groups = toFlagGroups(flagList)
        )
    }

    // Authorized contexts are currently empty for every token type.
    val authorizedContexts: List<UserContext> =
      when (multipassUserToken) {
        is Multipass ->
          when (NoMultipassContext) {
            NoMultipassContext -> emptyList()
            else -> Unreachable.noWhenBranchMatched()
          }
        is OAuth -> emptyList()
        else -> Unreachable.noWhenBranchMatched()
      }

    // With no multipass flags there is no group at all, so a device-only request carries a null
    // multipass_group rather than an empty one.
    val multipassGroup: MultipassGroup? =
      multipassContextFlags
          .takeIf { it.isNotEmpty() }
          ?.let { contexts ->
            MultipassGroup(
                multipass_context_flags = contexts,
                square_mobile_device = mobileDevice
            )
          }

    // Asking for evaluation metadata lets the responses read by fromFlagGroups and createFlag
    // carry an evaluation reason and prerequisites. Sending flag evaluation metrics to the vendor
    // stays off.
    return GetAllFlagsV2Request(
        project = LaunchDarklyProject.PIE,
        context_flags =
          ContextFlags(
              device_flags = deviceContextFlags,
              multipass_group = multipassGroup
        ),
        include_evaluation_metadata = true,
        send_flag_evaluation_metrics_to_vendor = false
    )
  }
}
