package com.stripe.paymentcollection

/**
 * An interface that can be implemented to be notified of transaction log events.
 */
public interface TransactionListener {
  /**
   * Called to log a transaction.
   *
   * @param intentId the intentId of the transaction
   * @param amount (optional) the amount of the transaction operation
   * @param tip (optional) the tip amount of the transaction operation
   * @param currency (optional) the currency of the transaction operation
   * @param result (optional) the result of the transaction operation
   * @param tlv (optional) the TLV data from the operation
   */
  public suspend fun onTransactionLog(
    intentId: String?,
    amount: Long?,
    tip: Long?,
    currency: String?,
    result: String?,
    tlv: String?
  )
}
