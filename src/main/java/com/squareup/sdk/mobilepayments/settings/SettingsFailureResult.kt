/*
 * Closed set of settings failures, each handed to the shared failure result base with a settings
 * error code and a debug message string resource.
 */
package com.squareup.sdk.mobilepayments.settings

import androidx.annotation.StringRes
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.ErrorDetails
import com.squareup.sdk.mobilepayments.core.MobilePaymentsSdkFailureResult

/**
 * The private constructor keeps subclasses in this file; errorMessageId defaults to -1 and errors
 * to an empty list.
 */
internal sealed class SettingsFailureResult private constructor(
  errorCode: SettingsErrorCode,
  errorMessageId: Int = -1,
  @StringRes debugMessageId: Int,
  errors: List<ErrorDetails> = emptyList()
) : MobilePaymentsSdkFailureResult<SettingsErrorCode>(
  errorCode, errorMessageId, debugMessageId, errors
) {

  /**
   * Every usage error fixes the code to USAGE_ERROR and supplies only its debug message resource.
   */
  sealed class UsageError private constructor(
    @get:StringRes private val debugMessageResourceId: Int
  ) : SettingsFailureResult(
    SettingsErrorCode.USAGE_ERROR,
    debugMessageId = debugMessageResourceId
  ) {

    data object SettingsAlreadyOpen : UsageError(
      R.string.mpsdk_settings_already_open_debug_message
    )
  }
}
