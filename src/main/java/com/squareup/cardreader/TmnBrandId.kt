package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class TmnBrandId {
  TMN_BRAND_ID_COMMON,
  TMN_BRAND_ID_QUICPAY,
  TMN_BRAND_ID_ID,
  TMN_BRAND_ID_SUICA,
  TMN_BRAND_ID_RAKUTEN,
  TMN_BRAND_ID_WAON,
  TMN_BRAND_ID_NANACO,
  TMN_BRAND_ID_PITAPA,
}
