package com.squareup.sdk.mobilepayments.payment.manager

private const val PAYMENT_START_CATALOG: String = "paymentmanager_start"

private const val PAYMENT_SUCCESS_CATALOG: String = "paymentmanager_success"

private const val PAYMENT_FAILURE_CATALOG: String = "paymentmanager_failure"

private const val PAYMENT_CANCEL_CATALOG: String = "paymentmanager_cancel"

/**
 * Null maps to NOT_DETERMINED, keeping an unknown offline state distinct from an explicit FALSE.
 */
private fun Boolean?.offlineModeToString(): String = when (this) {
  true -> "TRUE"
  false -> "FALSE"
  null -> "NOT_DETERMINED"
}
