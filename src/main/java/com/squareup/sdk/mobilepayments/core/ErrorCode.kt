package com.squareup.sdk.mobilepayments.core

/**
 * Common type for the error code enums, so that failure results can be generic
 * over the kind of error code they carry.
 *
 * This interface should only be implemented by an enum.
 */
interface ErrorCode {
  /** @return Name of this constant.  */
  val name: String

  /**
   * Flag to indicate if this error is a Usage Error, or not.
   *
   * A Usage Error is an error caused by the consumer developer.
   *
   * Invalid credentials, or passing a null value to any method argument that
   * is not marked as nullable, are clear Usage Errors.
   *
   * @return True if this error is a usage error, false otherwise.
   */
  val isUsageError: Boolean
}
