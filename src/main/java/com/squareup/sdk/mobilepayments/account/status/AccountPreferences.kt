package com.squareup.sdk.mobilepayments.account.status

/**
 * Contains information about account-level preferences.
 *
 * @property isEbtEnabledForUnit true if EBT payments are enabled for this unit
 */
data class AccountPreferences(
  val isEbtEnabledForUnit: Boolean,
)
