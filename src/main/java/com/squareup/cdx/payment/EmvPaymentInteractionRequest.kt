package com.squareup.cdx.payment

/**
 * What a payment interaction on the card readers is started for. Written from its callers (the EMV
 * payment engine, the refund engine and the read-card workflow start one; cdx's interaction render
 * reads it).
 */
interface EmvPaymentInteractionRequest {

  /**
   * An EMV payment or refund for an amount, in the smallest unit of the currency. The tree also
   * names it `EmvPaymentRequest`, `TransactionRequest` and `PaymentInteractionRequest`.
   */
  class PaymentInteraction(
    val transactionType: TransactionType,
    val transactionStartTimeMillis: Long,
    val amount: Long,
    val isStoreAndForward: Boolean,
  ) : EmvPaymentInteractionRequest {
    enum class TransactionType { Payment, Refund }
  }
}
