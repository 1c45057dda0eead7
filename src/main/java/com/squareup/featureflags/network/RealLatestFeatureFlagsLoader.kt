/*
 * Loads feature flag values from the flag service over three endpoints: a V1 flags call, a V2
 * all-flags call and a V2 device-flags call. Some methods use session credentials and some use
 * none. The V1 mapper and the V2 mapper, both taken from the loader params, build each request and
 * turn each response into flag results. The service clients are created lazily, on first use.
 * Session methods sign each call with a header derived from the credentials and return a Result2
 * that keeps server failures apart from other failures, while the remaining methods return an
 * UploadStatus with a single failed state.
 */
package com.squareup.featureflags.network

import com.squareup.protos.feature.relay.common.UserAttributes
import com.squareup.protos.feature.relay.flags.message.LaunchDarklyProject
import com.squareup.protos.feature.relay.flags.message.SquareMobileDevice
import com.squareup.protos.feature.relay.flags.v2.message.DeviceContextFlags
import com.squareup.protos.feature.relay.flags.v2.message.GetDeviceFlagsV2Request
import dagger.Lazy
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import com.squareup.featureflags.RealFeatureFlagsClient
import unnamed.FailureNotification as ApiFailure
import unnamed.SuccessNotification as ApiSuccess
import unnamed.DefaultFlagValueProvider
import unnamed.DeviceFlagsApi
import unnamed.DeviceOnlyTarget
import unnamed.FlagRequestTarget
import unnamed.SessionCustomerRequest
import unnamed.Success
import unnamed.OtherErrorResult
import unnamed.Result2
import unnamed.ServerErrorResult
import unnamed.TargetValuesRequest
import unnamed.FeatureFlagsLoaderParams
import unnamed.FlagsMapper
import unnamed.FlagsService
import unnamed.GetAllFlagsService
import unnamed.FeatureFlagVariation as FlagResult
import unnamed.Multipass
import unnamed.OAuth
import unnamed.OAuthCredentials
import unnamed.UploadStatus.Failed as FlagsLoadFailed
import unnamed.ServerError
import unnamed.SuccessWithFlags
import unnamed.UploadStatus
import unnamed.FeatureFlag3 as FeatureFlag

class RealLatestFeatureFlagsLoader(
  internal val flagsV1Api: Lazy<FlagsService>,
  internal val getAllFlagsService: Lazy<GetAllFlagsService>,
  internal val deviceFlagsApi: Lazy<DeviceFlagsApi>,
  internal val flagKeys: Set<FeatureFlag>,
  params: FeatureFlagsLoaderParams,
) {

  private val v1Converter: FlagsMapper = params.v1Mapper

  private val v2Converter: FeatureFlagsV2ServiceMapper = params.v2Mapper

  private val coroutineContext: CoroutineContext = params.coroutineContext

  /**
   * Each service client is built on first access, not when the loader is constructed, so the
   * device client is only built if loadFlagsWithDeviceV2Api runs.
   */
  private val featureFlagsV1Service by lazy(FeatureFlagsV1ServiceProvider(this))

  private val featureFlagsV2Service by lazy(FeatureFlagsV2ServiceProvider(this))

  private val deviceFeatureFlagsV2Service by lazy(DeviceFeatureFlagsV2ServiceProvider(this))

  internal val featureFlagsClient by lazy { params.featureFlagsClient }

  /**
   * Multipass credentials give a "Session <token>" header and OAuth credentials give a "Bearer
   * <token>" header; this when compiles without an else only because these two branches cover
   * every OAuthCredentials subtype.
   */
  private fun authorizationHeader(credentials: OAuthCredentials) =
    when (credentials) {
      is Multipass -> "Session ${credentials.token.value}"
      is OAuth -> "Bearer ${credentials.token.value}"
    }

  suspend fun loadFlagsForSessionWithV1Api(
    flags: Map<out FlagRequestTarget, List<FeatureFlag>>,
    credentials: OAuthCredentials,
  ): Result2 {
    val request = v1Converter.buildFlagsRequest(flags)

    // Only OAuth credentials supply a location token; for Multipass the second argument is null.
    return when (val result = featureFlagsV1Service.loadFeatureFlags(authorizationHeader(credentials), (credentials as? OAuth)?.maybeLocationToken, request).awaitSuccessOrFailure()) {
      is ApiSuccess -> {
        // A null mapping of the response counts as OtherErrorResult, not as an empty success.
        v1Converter.toFlagResults(result.response)?.let(::Success) ?: OtherErrorResult
      }
      is ApiFailure -> {
        // Only a ServerError failure yields ServerErrorResult; any other failure kind becomes
        // OtherErrorResult, so callers can tell server faults from the rest.
        when (result.result) {
          is ServerError -> ServerErrorResult
          else -> OtherErrorResult
        }
      }
    }
  }

  suspend fun loadFlagsForSessionWithV2Api(
    fileToUpload: String?,
    flags: Map<out FlagRequestTarget, List<FeatureFlag>>,
    credentials: OAuthCredentials,
  ): Result2 {
    val request = v2Converter.buildFlagsRequest(fileToUpload, flags, credentials)

    return when (val result = featureFlagsV2Service.getAllFlags(authorizationHeader(credentials), (credentials as? OAuth)?.maybeLocationToken, request).awaitSuccessOrFailure()) {
      is ApiSuccess -> {
        // Unlike the V1 path, the mapped V2 response is always wrapped as Success, with no null
        // case.
        Success(v2Converter.fromAllFlagsResponse(result.response))
      }
      is ApiFailure -> {
        when (result.result) {
          is ServerError -> ServerErrorResult
          else -> OtherErrorResult
        }
      }
    }
  }

  suspend fun loadFlagsForSession(
    fileToUpload: String?,
    credentials: OAuthCredentials,
  ): Result2 {
    return withContext(coroutineContext) {
      // The flags are requested for the session's device: its device flags, and its logged-in
      // flags in the session's context.
      val device = DeviceOnlyTarget(fileToUpload.orEmpty())
      // Flags targeting the default value provider are requested as target values of the device,
      // and all others as session-customer values of the same device; for example, keys A (default
      // provider) and B give {TargetValuesRequest: [A], SessionCustomerRequest: [B]}.
      val flagsFromV1Api: Map<FlagRequestTarget, List<FeatureFlag>> =
        flagKeys.groupBy {
          if (it.flagTarget == DefaultFlagValueProvider.INSTANCE) TargetValuesRequest(device) else SessionCustomerRequest(device)
        }

      // Both APIs receive the same grouping.
      val flagsFromV2Api = flagsFromV1Api

      // Both requests run, one after the other, before either result is checked, so the V2 call is
      // made even when V1 succeeds.
      val v1ApiResult = loadFlagsForSessionWithV1Api(flagsFromV1Api, credentials)

      val v2ApiResult = loadFlagsForSessionWithV2Api(fileToUpload, flagsFromV2Api, credentials)

      // The V1 result is used when it is a Success; otherwise V2's result is returned, whether it
      // succeeded or failed.
      if (v1ApiResult is Success) {
        v1ApiResult
      } else {
        v2ApiResult
      }
    }
  }

  suspend fun loadFlagsWithAllFlagsV2Api(
    fileToUploadName: String?,
    credentials: OAuthCredentials,
    flags: Map<out FlagRequestTarget, List<FeatureFlag>>,
  ): UploadStatus {
    val request = v2Converter.buildFlagsRequest(fileToUploadName, flags, credentials)

    val result =
      featureFlagsV2Service.getAllFlags(authorizationHeader(credentials), (credentials as? OAuth)?.maybeLocationToken, request).awaitSuccessOrFailure()

    // Any failure, server or not, maps to the single failed status.
    return when (result) {
      is ApiSuccess -> {
        SuccessWithFlags(v2Converter.fromAllFlagsResponse(result.response))
      }
      is ApiFailure -> {
        FlagsLoadFailed
      }
    }
  }

  suspend fun loadFlagsWithDeviceV2Api(
    installationId: String,
    flagGroups: List<FeatureFlag>,
  ): UploadStatus {
    // User attributes are read from the V2 mapper's attribute source on every call.
    val userAttributes = UserAttributes(
      user_attributes = v2Converter.attributeSource.attributes()
    )
    val deviceFlagsRequest = DeviceContextFlags(
      square_mobile_device = SquareMobileDevice(installationId, userAttributes),
      flag_groups = FeatureFlagsV2ServiceMapper.toFlagGroups(flagGroups)
    )
    // The request targets the PIE project and asks for no evaluation metadata.
    val request = GetDeviceFlagsV2Request(
      project = LaunchDarklyProject.PIE,
      device_context = deviceFlagsRequest,
      include_evaluation_metadata = false
    )

    return when (val result = deviceFeatureFlagsV2Service.getDeviceFlags(request).awaitSuccessOrFailure()) {
      is ApiSuccess -> {
        val responseBody = result.response

        // A response without device_flags is treated as a success with no flags, not as a failure.
        SuccessWithFlags(
          responseBody.device_flags?.let { v2Converter.fromDeviceFlagsResponse(it) }
            ?: emptyList<FlagResult>()
        )
      }
      is ApiFailure -> {
        FlagsLoadFailed
      }
    }
  }

  suspend fun loadFlagsWithV1Api(
    flags: Map<out FlagRequestTarget, List<FeatureFlag>>,
  ): UploadStatus {
    // This call takes no credentials, so it passes no authorization header or location token.
    return when (val result = featureFlagsV1Service.loadFeatureFlagsWithoutSession(v1Converter.buildFlagsRequest(flags)).awaitSuccessOrFailure()) {
      is ApiSuccess -> {
        // Here a null mapping is reported as a failed load.
        v1Converter.toFlagResults(result.response)?.let(::SuccessWithFlags) ?: FlagsLoadFailed
      }
      is ApiFailure -> {
        FlagsLoadFailed
      }
    }
  }

}
