package com.squareup.featureflags.network

import unnamed.DefaultFlagValueProvider
import unnamed.FeatureFlagKey
import unnamed.DeviceOnlyTarget as DeviceTargetValues
import unnamed.LoggedInTokensTarget as LoggedInTargetValues
import unnamed.SuccessWithFlags
import unnamed.TargetValuesRequest
import unnamed.FlagLookupTarget as TransitionState
import unnamed.UploadStatus
import unnamed.UseAllFlagsV2ApiFlag
import unnamed.UseDeviceFlagsV2ApiFlag

/**
 * Loads the values of all known flags for the given target values, choosing between the v1 and
 * v2 APIs based on client side flags.
 */
internal suspend fun RealLatestFeatureFlagsLoader.loadFlags(
  targetValues: TransitionState
): UploadStatus {
  // Flags are grouped by the kind of target they apply to.
  val flagsPerType = flagKeys
    .groupBy {
      // This when must stay exhaustive, so any new target type needs a group here.
      when (it.flagTarget) {
        DefaultFlagValueProvider.INSTANCE -> "device"
        else -> "loggedIn"
      }
    }
  // A group with no flags is absent from the map, so default to empty.
  val flagsForDevice = flagsPerType["device"] ?: emptyList()
  val flagsForUser = flagsPerType["loggedIn"] ?: emptyList()
  // The subset of flag keys + deviceId that we want to load values for.
  val requests = when (targetValues) {
    is DeviceTargetValues ->
      if (flagsForDevice.isNotEmpty()) {
        mapOf(TargetValuesRequest(targetValues) to flagsForDevice)
      } else {
        emptyMap()
      }
    is LoggedInTargetValues ->
      buildMap {
        if (flagsForDevice.isNotEmpty()) {
          // Logged-in loads also fetch device flags, under a device-only request built from the
          // same deviceId.
          put(TargetValuesRequest(DeviceTargetValues(targetValues.deviceId)), flagsForDevice)
        }
        if (flagsForUser.isNotEmpty()) {
          put(TargetValuesRequest(targetValues), flagsForUser)
        }
      }
  }
  // Nothing to load means no network call at all.
  if (requests.isEmpty()) return SuccessWithFlags(emptyList<Any>())

  return when (targetValues) {
    is DeviceTargetValues -> {
      // The client flag is read once per load, so a change only takes effect on the next load.
      val shouldLoadFlagsWithV2Api =
        featureFlagsClient
          .flowFor(UseDeviceFlagsV2ApiFlag)
          .value as Boolean
      if (shouldLoadFlagsWithV2Api) {
        // Only the device request can exist here, so flattening loses no grouping.
        loadFlagsWithDeviceV2Api(
            targetValues.deviceId,
            requests.values.flatten()
        )
      } else {
        loadFlagsWithV1Api(requests)
      }
    }
    is LoggedInTargetValues -> {
      val shouldLoadFlagsWithV2Api =
        featureFlagsClient
          .flowFor(UseAllFlagsV2ApiFlag)
          .value as Boolean
      if (shouldLoadFlagsWithV2Api) {
        loadFlagsWithAllFlagsV2Api(
            targetValues.deviceId,
            targetValues.sessionToken,
            requests
        )
      } else {
        loadFlagsWithV1Api(requests)
      }
    }
  }
}
