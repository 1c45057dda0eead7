package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.core.ErrorCode

public enum class AuthorizeErrorCode : ErrorCode {
  /**
   * Public error code describing that your app's authorization was not successful because there was
   * no available connection to the network.
   */
  NO_NETWORK,

  /**
   * Public error code describing that your app's authorization was not successful because your SDK
   * version is obsolete.
   */
  OBSOLETE_SDK,

  /**
   * Public error code describing that your app's authorization was not successful because of an
   * unsupported country.
   */
  UNSUPPORTED_COUNTRY,

  /**
   * Public error code describing that your app's authorization was not successful due to a usage
   * error.
   */
  USAGE_ERROR;

  /**
   * True only for USAGE_ERROR, the code that every AuthorizeFailureResult.UsageError subtype
   * carries.
   */
  public override val isUsageError: Boolean
    get() = this == USAGE_ERROR
}
