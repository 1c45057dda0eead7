/*
 * Converts in both directions between the card reader's payment account types and the SDK's
 * AccountType. Each of the four values maps one to one, so a round trip returns the starting
 * value. JvmName sets the class name that Java callers see to AccountTypeKt.
 */
@file:JvmName("AccountTypeKt")

package com.squareup.sdk.mobilepayments.shared

import com.squareup.cardreader.PaymentAccountType

/**
 * The when has no else branch, so a new constant in either enum stops this from compiling until it
 * is mapped.
 */
internal fun PaymentAccountType.toAccountType(): AccountType {
    return when (this) {
        PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEFAULT -> AccountType.DEFAULT
        PaymentAccountType.PAYMENT_ACCOUNT_TYPE_SAVINGS -> AccountType.SAVINGS
        PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEBIT -> AccountType.DEBIT
        PaymentAccountType.PAYMENT_ACCOUNT_TYPE_CREDIT -> AccountType.CREDIT
    }
}

internal fun AccountType.toPaymentAccountType(): PaymentAccountType {
    return when (this) {
        AccountType.DEFAULT -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEFAULT
        AccountType.SAVINGS -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_SAVINGS
        AccountType.DEBIT -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_DEBIT
        AccountType.CREDIT -> PaymentAccountType.PAYMENT_ACCOUNT_TYPE_CREDIT
    }
}
