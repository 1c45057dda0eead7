/*
 * The only settings error code; isUsageError is true exactly for USAGE_ERROR.
 */
package com.squareup.sdk.mobilepayments.settings

import com.squareup.sdk.mobilepayments.core.ErrorCode

enum class SettingsErrorCode : ErrorCode {
  USAGE_ERROR;

  override val isUsageError: Boolean
    get() = this == USAGE_ERROR
}
