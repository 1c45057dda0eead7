package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class ScrCardType {
  SCR_CARD_TYPE_NOT_USED,
  SCR_CARD_TYPE_SIMPLE_SETUP,
}
