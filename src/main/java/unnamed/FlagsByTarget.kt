package unnamed

import com.squareup.featureflags.FeatureFlagVariationTarget

/**
 * The token each kind of variation target has in these target values: the device id, and with a
 * session the composite token. Written from its callers (RealFeatureFlagsOrchestrator).
 */
fun flagsByTarget(values: FlagLookupTarget): Map<FeatureFlagVariationTarget, String> = when (values) {
  is DeviceOnlyTarget -> mapOf(FeatureFlagVariationTarget.DeviceToken to values.deviceId)
  is LoggedInTokensTarget -> mapOf(
    FeatureFlagVariationTarget.DeviceToken to values.deviceId,
    FeatureFlagVariationTarget.CompositeToken to values.compositeTokenString(),
  )
}
