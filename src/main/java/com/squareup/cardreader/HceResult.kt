package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class HceResult {
  HCE_RESULT_SUCCESS,
  HCE_RESULT_INVALID_PARAMETER,
  HCE_RESULT_NOT_INITIALIZED,
  HCE_RESULT_ALREADY_INITIALIZED,
  HCE_RESULT_NOT_TERMINATED,
  HCE_RESULT_ALREADY_TERMINATED,
  HCE_RESULT_SESSION_ERROR,
  HCE_RESULT_CALL_UNEXPECTED,
  HCE_RESULT_NOT_SUPPORTED,
  HCE_RESULT_UNKNOWN_ERROR,
}
