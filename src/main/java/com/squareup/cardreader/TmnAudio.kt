package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class TmnAudio {
  TMN_AUDIO_QP_SUCCESS,
  TMN_AUDIO_SUICA_SUCCESS,
  TMN_AUDIO_SUICA_SUCCESS_2,
  TMN_AUDIO_ID_SUCCESS,
  TMN_AUDIO_FAILURE,
  TMN_AUDIO_RE_TOUCH_LOOP,
}
