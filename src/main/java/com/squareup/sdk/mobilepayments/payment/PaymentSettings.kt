package com.squareup.sdk.mobilepayments.payment

/**
 * The Payment settings containing all settings relevant to payment.
 */
data class PaymentSettings(
    /**
     * Whether or not offline mode is allowed.
     */
    val isOfflineProcessingAllowed: Boolean,
    /**
     * The amount limit on a single authorized transaction to be stored offline.
     */
    val offlineTransactionAmountLimit: Money?,
    /**
     * The amount limit on the total of all authorized transactions to be stored offline.
     */
    val offlineTotalStoredAmountLimit: Money?
)
