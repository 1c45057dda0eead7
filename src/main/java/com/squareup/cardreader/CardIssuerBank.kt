package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class CardIssuerBank {
  BANK_UNKNOWN,
  BANK_AFTER_PAY,
  BANK_CASH_APP,
  BANK_SQUARE,
}
