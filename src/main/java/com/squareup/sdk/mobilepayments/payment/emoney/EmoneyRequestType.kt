package com.squareup.sdk.mobilepayments.payment.emoney

/*** Enum that defines Emoney request types.*/
enum class EmoneyRequestType {
  /**
   * Reordering constants changes ordinal values and compareTo results.
   */
  CHECK_BALANCE,
  PAYMENT_PROCESSING
}
