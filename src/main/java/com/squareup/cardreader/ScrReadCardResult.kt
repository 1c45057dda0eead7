package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** The result of a simple card read. No constant is named in the tree; these follow the reader's CrScrReadCardResult. */
@Serializable
enum class ScrReadCardResult {
  READ_CARD_RESULT_INVALID, READ_CARD_RESULT_SUCCESS, READ_CARD_RESULT_CARD_ERROR, READ_CARD_RESULT_TIMEOUT, READ_CARD_RESULT_UNKNOWN_ERROR,
}
