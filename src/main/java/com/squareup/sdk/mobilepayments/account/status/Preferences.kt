/*
 * Holds one preference flag that says whether EBT is enabled for the unit.
 */
package com.squareup.sdk.mobilepayments.account.status

data class Preferences(
  val ebt_enabled_for_unit: Boolean
)
