/*
 * Enumerates the ways a payment can fail as a sealed hierarchy over
 * MobilePaymentsSdkFailureResult. Each case fixes an error code and string resource ids for its
 * user message and its debug message. Most cases are singleton data objects, while PaymentCanceled
 * and InvalidParameters are classes because they carry per-call data. UsageError cases build their
 * debug message by resolving a resource and, when present, appending extra text.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import android.content.res.Resources
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode

/**
 * Messages are stored as resource ids, so the text is resolved later against a Resources instance.
 * errors defaults to an empty list, and PaymentCanceled is the only case here that passes its own.
 */
public sealed class PaymentFailureResult(
  code: PaymentErrorCode,
  errorMessageId: Int = -1,
  debugMessageId: Int,
  errors: List<ErrorDetails> = listOf()
) : MobilePaymentsSdkFailureResult<PaymentErrorCode>(code, errorMessageId, debugMessageId,
    errors) {

  /**
   * Several cases share the CANCELED code: the account, application, EBT and PIN entry cancels,
   * CameraUsageDetected, PaymentCanceled and UnexpectedError. Callers that need to tell these
   * apart must match on the type, not the code.
   */
  public data object AccountSelectionCanceled : PaymentFailureResult(PaymentErrorCode.CANCELED,
      R.string.mpsdk_canceled_message,
      R.string.mpsdk_canceled_message)

  public data object ApplicationSelectionCanceled : PaymentFailureResult(PaymentErrorCode.CANCELED,
      R.string.mpsdk_canceled_message,
      R.string.mpsdk_canceled_message)

  public data object CameraUsageDetected : PaymentFailureResult(PaymentErrorCode.CANCELED,
      R.string.mpsdk_camera_usage_detected,
      R.string.mpsdk_camera_usage_detected)

  public data object ConsentNotProvided : PaymentFailureResult(PaymentErrorCode.CONSENT_NOT_PROVIDED,
      R.string.mpsdk_consent_not_provided,
      R.string.mpsdk_consent_not_provided)

  public data object DeviceClockSkewed :
      PaymentFailureResult(PaymentErrorCode.DEVICE_CLOCK_SKEWED,
          R.string.mpsdk_device_time_not_matching_server_time,
          R.string.mpsdk_device_time_not_matching_server_time)

  public data object EbtAccountTypeEntryCanceled : PaymentFailureResult(PaymentErrorCode.CANCELED,
      R.string.mpsdk_canceled_ebt_account_type_entry_message,
      R.string.mpsdk_canceled_ebt_account_type_entry_message)

  /**
   * A class rather than an object, so that each instance can carry the error details passed in.
   */
  public class PaymentCanceled(errors: List<ErrorDetails>) :
      PaymentFailureResult(PaymentErrorCode.CANCELED,
          R.string.mpsdk_canceled_message,
          R.string.mpsdk_canceled_message,
          errors)

  /**
   * Every usage error shares the USAGE_ERROR code and supplies only a debug message resource. The
   * errorMessageId passed here equals the base class default.
   */
  public sealed class UsageError(
    private val debugMessageResourceId: Int,
    private val additionalDebugString: String? = null
  ) : PaymentFailureResult(PaymentErrorCode.USAGE_ERROR,
      errorMessageId = -1,
      debugMessageId = debugMessageResourceId) {
    // Resolves the debug resource and, when extra text is present, appends it after one space. For
    // example, InvalidParameters("amount too low") yields the resource text, a space, then amount
    // too low; with null extra text nothing is appended.
    override fun createDebugMessage(res: Resources) =
        res.getString(debugMessageResourceId) +
            (additionalDebugString?.let { " $it" } ?: "")

    public data object NoPermissionLocation : UsageError(R.string.mpsdk_no_permission_location_debug_message)

    public data object PaymentInProgress : UsageError(R.string.mpsdk_payment_in_progress_debug_message)

    public data object PaymentAttemptIdRequiredForSCA :
        UsageError(R.string.mpsdk_payment_attempt_id_required_debug_message)

    public data object MerchantNotOptedIntoOfflineProcessing :
        UsageError(R.string.mpsdk_merchant_not_opted_into_offline_processing_debug_message)

    public data object OfflineStoredAmountExceeded :
        UsageError(R.string.mpsdk_offline_stored_amount_exceeded_debug_message)

    public data object OfflineTransactionAmountExceeded :
        UsageError(R.string.mpsdk_offline_transaction_amount_exceeded_debug_message)

    // The only usage error that supplies extra debug text, so its message can differ from one
    // instance to the next.
    public class InvalidParameters(additionalDebugString: String) : UsageError(
        R.string.mpsdk_invalid_parameters_debug_message, additionalDebugString)
  }

  public data object LocationDisabled : PaymentFailureResult(PaymentErrorCode.LOCATION_SERVICES_DISABLED,
      R.string.mpsdk_location_services_disabled_message,
      R.string.mpsdk_location_services_disabled_message)

  /**
   * NfcTimeout and NoInteractionTimeout share the TIMEOUT code and differ only in their message
   * resources.
   */
  public data object NfcTimeout : PaymentFailureResult(PaymentErrorCode.TIMEOUT,
      R.string.mpsdk_nfc_timeout_message,
      R.string.mpsdk_nfc_timeout_message)

  public data object NoInteractionTimeout :
      PaymentFailureResult(PaymentErrorCode.TIMEOUT,
          R.string.mpsdk_no_interaction_timeout_message,
          R.string.mpsdk_no_interaction_timeout_message)

  /**
   * NotAuthorized and ObsoleteSdk use separate resources for the user message and the debug
   * message; every other case here reuses one resource for both.
   */
  public data object NotAuthorized :
      PaymentFailureResult(PaymentErrorCode.NOT_AUTHORIZED,
          R.string.mpsdk_not_authorized_message,
          R.string.mpsdk_not_authorized_debug_message)

  public data object ObsoleteSdk : PaymentFailureResult(PaymentErrorCode.OBSOLETE_SDK,
      R.string.mpsdk_obsolete_sdk_message,
      R.string.mpsdk_obsolete_sdk_debug_message)

  public data object PinEntryCanceled : PaymentFailureResult(PaymentErrorCode.CANCELED,
      R.string.mpsdk_canceled_pin_entry_message,
      R.string.mpsdk_canceled_pin_entry_message)

  public data object UnexpectedError : PaymentFailureResult(PaymentErrorCode.CANCELED,
      R.string.mpsdk_unexpected_error_debug_message,
      R.string.mpsdk_unexpected_error_debug_message)
}
