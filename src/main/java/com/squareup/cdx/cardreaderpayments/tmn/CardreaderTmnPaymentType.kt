package com.squareup.cdx.cardreaderpayments.tmn

/**
 * What a TMN (e-money) interaction does on the reader, as the TMN payment workflow starts it: a payment, a refund
 * (the reader's cancellation request), a balance check, an online test, or a miryo (the card whose write was not
 * confirmed read again). Written from its callers, in the order their switch maps give.
 */
enum class CardreaderTmnPaymentType {
  Payment,
  Refund,
  CheckBalance,
  Test,
  Miryo,
}
