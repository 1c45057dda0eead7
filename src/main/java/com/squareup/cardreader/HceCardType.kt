package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class HceCardType {
  HCE_CARD_TYPE_NOT_USED,
  HCE_CARD_TYPE_SIMPLE_SETUP,
  HCE_CARD_TYPE_NDEF,
}
