package com.squareup.featureflags.network

import unnamed.AllDevicesTarget
import unnamed.DeviceTargetValues
import unnamed.FeatureFlag
import unnamed.LoggedInCustomerTarget
import unnamed.OAuthCredentials
import unnamed.Result
import unnamed.SessionCustomerRequest
import unnamed.Success
import unnamed.TargetValuesRequest
import unnamed.UseSessionFlagsV2ApiFlag

/**
 * Loads the given flags for a session, choosing between the v1 and v2 APIs based on a client
 * side flag.
 */
internal suspend fun RealLatestFeatureFlagsLoader.loadFlagsForSession(
  deviceTargetValue: String,
  flagsToLoad: Set<FeatureFlag>,
  sessionToken: OAuthCredentials
): Result {
  // One device value backs both request kinds below.
  val deviceTargetRequest = DeviceTargetValues(deviceTargetValue)
  // The subset of flag keys and the deviceId that we want to load values for.
  val flagsPerType = flagsToLoad
    .groupBy {
      when (it.flagTarget) {
        AllDevicesTarget -> TargetValuesRequest(deviceTargetRequest)
        is LoggedInCustomerTarget -> SessionCustomerRequest(deviceTargetRequest)
      }
    }
  // Empty flagsToLoad gives an empty map, so neither API is called.
  if (flagsPerType.isEmpty()) return Success(emptyList())
  val shouldLoadFlagsWithV2Api =
    featureFlagsClientLazy
      .value
      .flowFor(UseSessionFlagsV2ApiFlag)
      .value
  // Both paths get the same grouping, keyed by request kind.
  return if (shouldLoadFlagsWithV2Api) {
    loadFlagsForSessionWithV2Api(deviceTargetValue, flagsPerType, sessionToken)
  } else {
    loadFlagsForSessionWithV1Api(flagsPerType, sessionToken)
  }
}
