package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class HceSessionResult {
  HCE_SESSION_RESULT_UNUSED,
  HCE_SESSION_RESULT_SUCCESSFUL,
  HCE_SESSION_RESULT_PARTIAL_READ,
  HCE_SESSION_RESULT_TIMEOUT,
  HCE_SESSION_RESULT_UNSUCCESSFUL,
  HCE_SESSION_RESULT_UNKNOWN_ERROR,
}
