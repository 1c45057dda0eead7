package com.squareup.owners

/**
 * The team that owns a logged value or event. Written from its callers, with the teams they name.
 */
enum class Team {
  FOUNDATION,
  CONNECTED_DEVICES,
  CHECKOUT_FLOW,
  READER_SDK,
  PAYMENTS_SECURITY_SERVICES,
  CLIENT_TRUST_ENGINEERING;

  /** The name logs and traces tag as the owner ("square.owner"): the constant's, as the screens' "NO_OWNERSHIP". */
  val teamName: String get() = name
}
