/*
 * Translates between the client's flag model and the flags service protos in both directions.
 * buildFlagsRequest turns each requested flag of each target into one GetFlagRequest, attaching a
 * user context built from the target and from attribute values read once from flagStore.
 * toFlagResults turns each response entry back into a FeatureFlag2 with its variation targets and
 * either a typed value or a missing-value reason. Both methods are all-or-nothing: most malformed
 * or unexpected input makes the whole call return null, often after logging through
 * ErrorReporter3, while a missing status, type or typed value throws through !!. jsonParser is
 * used only for JSON-typed responses.
 */
package unnamed

import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue.MissingValue.MissingValueReason
import com.squareup.featureflags.RevertToDefault
import com.squareup.featureflags.jsonflags.JsonFlagsParser
import com.squareup.protos.feature.relay.common.DataType
import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.FlagConfig
import com.squareup.protos.feature.relay.flags.message.GetFlagRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsRequest
import com.squareup.protos.feature.relay.flags.message.GetFlagsResponse
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.message.MerchantContext
import com.squareup.protos.feature.relay.flags.message.MultiUserContext
import com.squareup.protos.feature.relay.flags.message.MultipassSessionUserContext
import com.squareup.protos.feature.relay.flags.message.PersonContext
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.message.Status
import com.squareup.protos.feature.relay.flags.message.UnitContext
import com.squareup.protos.feature.relay.flags.message.UserContext
import com.squareup.protos.feature.relay.flags.message.UserContextType
import com.squareup.featureflags.FlagValue.MissingValue as MissingFlagValue
import unnamed.AttributeSource as KeySetProvider
import unnamed.DeviceOnlyTarget as LoggedOutIdentity
import unnamed.DeviceToken as DeviceVariationTarget
import unnamed.FeatureFlagVariation as FeatureFlag2
import unnamed.JsonValue as CachedFlagValue
import unnamed.LoggedInTokensTarget as LoggedInIdentity
import unnamed.SessionCustomerRequest as MultipassRequestTarget
import unnamed.TargetValuesRequest as MultiUserRequestTarget

/**
 * Map requests to a client-server friendly representation, and parse responses from the flags
 * service.
 */
class FlagsMapper constructor(
    val flagStore: KeySetProvider,
    val jsonParser: JsonFlagsParser
) {
    /**
     * Given a map (flag target too feature flags) generate a GetFlagsRequest.
     */
    fun buildFlagsRequest(
        targetedFlagKeys: Map<out FlagRequestTarget, List<FeatureFlag3>>
    ): GetFlagsRequest? {
        // Read once per call, so every device context in the request carries the same attribute
        // snapshot, whether the target is multipass or multi-user.
        val preFetchFlagKeys = flagStore.attributes()
        // Flattens targets and their flag lists into one list with one GetFlagRequest per flag, in
        // map iteration order; an empty map gives a request with an empty list. The return null
        // statements inside these inline lambdas leave buildFlagsRequest itself, so one bad flag
        // drops the whole request.
        return GetFlagsRequest(targetedFlagKeys.flatMap { (target, flags) ->
            flags.map {
                // The flag's own target kind, not the request target, picks the default context
                // type: a BackoffPolicy2 flag defaults to MERCHANT, and the
                // DefaultFlagValueProvider singleton defaults to SQUARE_MOBILE_DEVICE.
                val userContextType = when (it.flagTarget) {
                    is BackoffPolicy2 -> UserContextType.MERCHANT
                    DefaultFlagValueProvider.INSTANCE -> UserContextType.SQUARE_MOBILE_DEVICE
                    else -> {
                        // Every else branch of this shape reports through
                        // Unreachable.noWhenBranchMatched and then, if that call returns, makes
                        // the whole method return null.
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                }
                // Multipass targets get a session context that carries only the device, while
                // multi-user targets get a context list that always starts with the device entry.
                val userContext = when (target) {
                    is MultipassRequestTarget -> MultipassContextHolder(
                        MultipassSessionUserContext(
                            userContextType,
                            SquareMobileDevice(
                                target.session.deviceId,
                                UserAttributes(preFetchFlagKeys)
                            )
                        )
                    )
                    is MultiUserRequestTarget -> MultiUserContextHolder(
                        MultiUserContext(
                            default_type = userContextType,
                            user_contexts = listOf(
                                UserContext(
                                    UserContextType.SQUARE_MOBILE_DEVICE,
                                    SquareMobileDevice(
                                        target.identity.deviceId,
                                        UserAttributes(preFetchFlagKeys)
                                    )
                                )
                            ) + when (val subContext = target.identity) {
                                is LoggedOutIdentity -> emptyList()
                                is LoggedInIdentity -> {
                                    // listOfNotNull keeps only the tokens that are present, in
                                    // merchant, unit, person order; for example a logged-in
                                    // identity with merchant and person tokens but no unit token
                                    // yields [device, merchant, person].
                                    listOfNotNull(
                                        subContext.merchantToken?.let {
                                            UserContext(
                                                type = UserContextType.MERCHANT,
                                                merchant = MerchantContext(it)
                                            )
                                        },
                                        subContext.unitToken?.let {
                                            UserContext(
                                                type = UserContextType.UNIT,
                                                unit = UnitContext(it)
                                            )
                                        },
                                        subContext.personToken?.let {
                                            UserContext(
                                                type = UserContextType.PERSON,
                                                person = PersonContext(it)
                                            )
                                        }
                                    )
                                }
                                else -> {
                                    Unreachable.noWhenBranchMatched()
                                    return null
                                }
                            }
                        )
                    )
                    else -> {
                        Unreachable.noWhenBranchMatched()
                        return null
                    }
                }
                // The data type comes from the flag's class, checked in order so the first
                // matching class wins. Exactly one of the two context fields is set, because
                // userContext is always one of the two holders and the other safe cast yields
                // null. flag_config is true only when the flag reverts to default on stale values.
                GetFlagRequest(
                    flag_name = it.flagKey,
                    project = LaunchDarklyProject.PIE,
                    flag_type = when (it) {
                        is FeatureFlag4 -> DataType.BOOLEAN
                        is FeatureFlag -> DataType.INTEGER
                        is ConfigEntry -> DataType.STRING
                        is DoubleFeatureFlag -> DataType.DOUBLE
                        is BaseFlag -> DataType.JSON
                        else -> {
                            Unreachable.noWhenBranchMatched()
                            return null
                        }
                    },
                    multi_user_context = (userContext as? MultiUserContextHolder)?.context,
                    multipass_session_user_context = (userContext as? MultipassContextHolder)?.context,
                    flag_config = FlagConfig(it.revertToDefault ==
                            RevertToDefault.WhenFlagValueStale)
                )
            }
        })
    }

    /**
     * Convert a flags response to the client-side representation, in the same order as the
     * flag responses.
     */
    fun toFlagResults(
        flagsResponse: GetFlagsResponse
    ): List<FeatureFlag2>? {
        // Entries with MISSING_USER_TOKEN are dropped silently before mapping, so the result keeps
        // the order of the remaining entries and can be shorter than flag_responses.
        val flagResults = flagsResponse.flag_responses
            .filter { it.status != Status.MISSING_USER_TOKEN }
        val result = flagResults
            .map { flag ->
                val name = flag.flag_name
                if (name != null) {
                    val singleUserContext = flag.single_user_context
                    val multiUserContext = flag.multi_user_context
                    // Exactly one context must be set: single-only gives SingleToken and
                    // multi-only gives MultiUser, while both or neither logs both values and
                    // returns null for the whole list.
                    val targetType = when {
                        singleUserContext != null &&
                                multiUserContext == null -> {
                            SingleToken(singleUserContext)
                        }
                        singleUserContext == null &&
                                multiUserContext != null -> {
                            MultiUser(multiUserContext)
                        }
                        else -> {
                            ErrorReporter3.log(
                                "Exactly one of singleUserContext or multiUserContext must be non-null: singleUser: ",
                                singleUserContext,
                                "; multiUser: ",
                                multiUserContext,
                                "; for flag: ",
                                name
                            )
                            return null
                        }
                    }
                    val targets = when (targetType) {
                        is MultiUser -> {
                            // The first SQUARE_MOBILE_DEVICE entry must carry a device; without
                            // one, the else branch below logs and returns null.
                            val deviceContext = targetType.context.user_contexts
                                .firstOrNull { it.type == UserContextType.SQUARE_MOBILE_DEVICE }
                                ?.device
                            if (deviceContext != null) {
                                // A one-entry list holds only that device and gives a device-token
                                // target; any longer list is treated as a composite of the device
                                // plus optional merchant, unit and person contexts.
                                when (targetType.context.user_contexts.size) {
                                    1 -> {
                                        // device_id is still required here; a device context
                                        // without it logs and fails the whole list.
                                        val deviceToken = deviceContext.device_id
                                            ?: run {
                                                ErrorReporter3.log(
                                                    "device id is missing in ",
                                                    deviceContext,
                                                    " for flag: ",
                                                    name
                                                )
                                                return null
                                            }
                                        // only flag device values
                                        VariationTargets(
                                            FeatureFlagVariationTarget.DeviceToken,
                                            DeviceVariationTarget(deviceToken)
                                        )
                                    }
                                    else -> {
                                        // Composite context with device
                                        val byType =
                                            targetType.context.user_contexts.associateBy {
                                                // associateBy needs a type for every entry, and one
                                                // untyped entry fails the whole list. If two entries
                                                // share a type, the later one is kept, which can
                                                // differ from the device entry that firstOrNull
                                                // found above.
                                                it.type ?: run {
                                                    ErrorReporter3.log("type must always be present in: ", targetType.context)
                                                    return null
                                                }
                                            }
                                        if (targetType.context.user_contexts.size > 1) {
                                            // The composite needs the device id from the device
                                            // entry kept in byType. Merchant, unit and person
                                            // tokens become null when their context or token is
                                            // absent, so [device, person] gives
                                            // CompositeToken(deviceId, null, null, personToken).
                                            val device = byType[UserContextType.SQUARE_MOBILE_DEVICE]
                                                ?.device?.device_id
                                                ?: run {
                                                    ErrorReporter3.log("Device context with device id must always be present in multi-user context. Got ", targetType.context)
                                                    return null
                                                }
                                            VariationTargets(
                                                FeatureFlagVariationTarget.CompositeToken,
                                                CompositeVariationTarget(
                                                    CompositeToken(
                                                        device,
                                                        byType[UserContextType.MERCHANT]
                                                            ?.merchant?.merchant_token,
                                                        byType[UserContextType.UNIT]
                                                            ?.unit?.unit_token,
                                                        byType[UserContextType.PERSON]
                                                            ?.person?.person_token
                                                    )
                                                )
                                            )
                                        } else {
                                            ErrorReporter3.log("Logged-in multi-user context must have at least 2 contexts. Got ", targetType.context)
                                            return null
                                        }
                                    }
                                }
                            } else {
                                ErrorReporter3.log(
                                    "Missing device context in the multi-user context: ",
                                    targetType.context,
                                    " for flag: ",
                                    name
                                )
                                return null
                            }
                        }
                        is SingleToken -> {
                            // Only multi-user contexts are accepted; a single-user context is
                            // logged with its token and fails the whole list.
                            ErrorReporter3.log(
                                "Single-user context is not supported. Received ",
                                targetType.context.user_token,
                                " for flag: ",
                                name
                            )
                            return null
                        }
                        else -> {
                            Unreachable.noWhenBranchMatched()
                            return null
                        }
                    }
                    // status!! throws if the entry has no status. SUCCESS maps to no reason, so
                    // the elvis branch builds a real value; NOT_FOUND, WRONG_TYPE and any other
                    // status become a MissingFlagValue with the matching reason, and no value
                    // field is read.
                    val defaultValue =
                        when (flag.status!!) {
                            Status.SUCCESS -> null
                            Status.NOT_FOUND -> MissingValueReason.FlagNotInProject
                            Status.WRONG_TYPE -> MissingValueReason.FlagMisconfiguration
                            else -> MissingValueReason.ServiceError
                        }?.let { reason -> MissingFlagValue(reason) }
                        ?: let {
                            // Only a positive hour count gives TimedExpiry: 24 gives
                            // TimedExpiry(24, false), while a null, 0 or negative value gives
                            // NoExpiry.
                            val expirationDuration =
                                flag.flag_value_expiration_hours?.takeIf { it > 0 }
                                    ?.let { TimedExpiry(it, false) } ?: NoExpiry

                            // flag_type!! and the typed field's !! throw when the service omits
                            // them, so a SUCCESS entry must carry the field that matches its type.
                            // JSON values arrive in string_value and go through jsonParser, and
                            // doubles are narrowed to Float and may lose precision.
                            when (flag.flag_type!!) {
                                DataType.BOOLEAN -> BooleanValue(flag.bool_value!!, expirationDuration)
                                DataType.INTEGER -> IntFlagValue(flag.int_value!!, expirationDuration)
                                DataType.STRING -> StringFlagValue(
                                    flag.string_value!!,
                                    expirationDuration
                                )
                                DataType.DOUBLE -> FloatFlagValue(
                                    flag.double_value!!.toFloat(),
                                    expirationDuration
                                )
                                DataType.JSON ->
                                    flag.string_value!!.let { jsonString ->
                                        CachedFlagValue(jsonParser.parse(jsonString), expirationDuration)
                                    }
                                DataType.NOT_SPECIFIED -> {
                                    // NOT_SPECIFIED is reported through Preconditions2.fail, and
                                    // if that call returns, the whole list becomes null.
                                    Preconditions2.fail("Received unspecified type: $name")
                                    return null
                                }
                                else -> {
                                    Unreachable.noWhenBranchMatched()
                                    return null
                                }
                            }
                        }
                    // The client and server variation targets chosen above are paired with either
                    // the parsed value or the missing-value marker.
                    FeatureFlag2(
                        name,
                        targets.clientVariationTarget,
                        targets.serverVariationTarget,
                        defaultValue
                    )
                } else {
                    // An entry without a name logs its status and makes the entire list null, not
                    // just this entry.
                    ErrorReporter3.log("Missing flag name; status: ", flag.status)
                    return null
                }
            }
        // Reached only when every remaining entry converted; an empty or fully filtered response
        // gives an empty list, not null.
        return result
    }
}
