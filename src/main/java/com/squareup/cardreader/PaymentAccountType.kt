package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class PaymentAccountType {
  PAYMENT_ACCOUNT_TYPE_DEFAULT,
  PAYMENT_ACCOUNT_TYPE_SAVINGS,
  PAYMENT_ACCOUNT_TYPE_DEBIT,
  PAYMENT_ACCOUNT_TYPE_CREDIT,
}
