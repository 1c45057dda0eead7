package com.lorbelor.utils

/** How a payment confirmation that did not succeed ended, as the error maps handed to React name it. */
enum class ConfirmPaymentErrorType {
  Failed,
  Canceled,
  Unknown,
}
