package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class CardBrand {
  EBT,
  VISA,
  MASTER_CARD,
  AMERICAN_EXPRESS,
  DISCOVER,
  DISCOVER_DINERS,
  EFTPOS,
  FELICA,
  INTERAC,
  JCB,
  UNION_PAY,
  SQUARE_GIFT_CARD_V2,
  SQUARE_CAPITAL_CARD,
  BRAND_UNKNOWN,
  ALIPAY,
  CASH_APP,
}
