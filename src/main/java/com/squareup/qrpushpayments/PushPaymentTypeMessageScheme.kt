package com.squareup.qrpushpayments

/** Whether a push payment type's QR screen shows one message or two (Cash App's). Written from its callers. */
enum class PushPaymentTypeMessageScheme {
  SingleMessage,
  DoubleMessage,
}
