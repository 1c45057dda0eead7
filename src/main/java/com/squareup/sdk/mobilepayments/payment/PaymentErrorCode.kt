/*
 * Lists payment failure reasons; only USAGE_ERROR reports itself as a usage error through the
 * ErrorCode property.
 */
package com.squareup.sdk.mobilepayments.payment

import com.squareup.sdk.mobilepayments.core.ErrorCode

enum class PaymentErrorCode : ErrorCode {
  CANCELED,
  NOT_AUTHORIZED,
  OBSOLETE_SDK,
  TIMEOUT,
  LOCATION_SERVICES_DISABLED,
  DEVICE_CLOCK_SKEWED,
  CONSENT_NOT_PROVIDED,
  USAGE_ERROR,
  ;

  override val isUsageError: Boolean
    get() = this == USAGE_ERROR
}
