package com.squareup.sdk.mobilepayments.shared

/**
 * SDK abstraction for [com.squareup.cardreader.PaymentAccountType]
 */
internal enum class AccountType {
    /**
     * Each entry maps one-to-one to a PaymentAccountType in AccountTypeKt.
     */
    DEFAULT, SAVINGS, DEBIT, CREDIT
}
