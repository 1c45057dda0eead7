package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class SecureSessionOfflineMode {
  SUPPORTED, NONE, UNPLANNED_OFFLINE, PLANNED_OFFLINE,
}
