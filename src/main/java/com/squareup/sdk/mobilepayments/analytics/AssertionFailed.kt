package com.squareup.sdk.mobilepayments.analytics

/**
 * Does nothing, so crashInDebugUnless only logs the failure and never throws.
 */
fun assertionFailed(message: String) {
  // Intentionally a no-op.
}
