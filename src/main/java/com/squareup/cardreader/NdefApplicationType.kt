package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Written from its callers: the constants the tree names, in the order it first lists them. */
@Serializable
enum class NdefApplicationType {
  TeamManagementApp,
  LoyaltyApp,
  CardConnect,
  UnknownCardApp,
}
