/*
 * Models each way authorization can fail as a sealed hierarchy, so callers can match exhaustively
 * on the failure type. Each subtype fixes an AuthorizeErrorCode together with string resource ids
 * for a seller-facing message and a debug message, and passes all three to
 * MobilePaymentsSdkFailureResult. UsageError subtypes all map to USAGE_ERROR and pass only a debug
 * id, which leaves the seller message id at its default of -1.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult

/** Result indicating it was not possible to authorize your app for card payments. */
public sealed class AuthorizeFailureResult(
  errorCode: AuthorizeErrorCode,
  errorMessageId: Int = -1,
  debugMessageId: Int
) : MobilePaymentsSdkFailureResult<AuthorizeErrorCode>(
  errorCode,
  errorMessageId,
  debugMessageId
) {
  /**
   * Maps to OBSOLETE_SDK with its own seller and debug messages.
   */
  public data object ObsoleteSdk : AuthorizeFailureResult(
    AuthorizeErrorCode.OBSOLETE_SDK,
    R.string.seller_message_obsolete_sdk,
    R.string.debug_message_obsolete_sdk
  )

  public object UnsupportedCountry : AuthorizeFailureResult(
    AuthorizeErrorCode.UNSUPPORTED_COUNTRY,
    R.string.seller_message_unsupported_country,
    R.string.debug_message_unsupported_country
  )

  /**
   * Maps to NO_NETWORK and uses a debug message specific to authorization rather than a general
   * network one.
   */
  public data object LoginNoNetwork : AuthorizeFailureResult(
    AuthorizeErrorCode.NO_NETWORK,
    R.string.seller_message_no_network,
    R.string.debug_message_authorize_no_network
  )

  /** Failures caused by how the SDK is used; these carry no seller message. */
  public sealed class UsageError(
    debugMessageResourceId: Int
  ) : AuthorizeFailureResult(
    AuthorizeErrorCode.USAGE_ERROR,
    debugMessageId = debugMessageResourceId
  ) {
    /**
     * Shares the generic unexpected debug message with several other usage errors, so only the
     * type, not the message, tells them apart.
     */
    public data object LoginNoServer : UsageError(R.string.debug_message_unexpected)

    /**
     * @property statusCode Reported HTTP status code.
     */
    public data class LoginUnexpectedHttpError(val statusCode: Int = -1) : UsageError(
      R.string.debug_message_unexpected
    )

    public data object EmptyLocation : UsageError(R.string.debug_message_empty_location_id)

    public data object BadLocation : UsageError(R.string.debug_message_bad_location)

    public data object EmptyToken : UsageError(R.string.debug_message_empty_oauth_token)

    /**
     * Reuses the empty-token debug message, so this case and EmptyToken differ only by type.
     */
    public data object InvalidOauthToken : UsageError(R.string.debug_message_empty_oauth_token)

    public data object InvalidCode : UsageError(R.string.debug_message_unexpected)

    public data object ExpiredCode : UsageError(R.string.debug_message_unexpected)

    public data object CodeAlreadyUsed : UsageError(R.string.debug_message_unexpected)

    public data object AlreadyInProgress :
      UsageError(R.string.debug_message_authorize_already_in_progress)

    public data object DeviceAlreadyAuthorized :
      UsageError(R.string.debug_message_already_authorized)

    public data object DeviceTimeDoesNotMatchServerTime : UsageError(
      R.string.debug_message_device_time_not_matching_server_time
    )

    public data object UnexpectedException : UsageError(R.string.debug_message_unexpected)

    public data object MobileAuthCodeUnexpectedHttpError : UsageError(R.string.debug_message_unexpected)
  }
}
