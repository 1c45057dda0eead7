package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * remainingTimeSeconds is passed through as given; zero or negative values are not rejected here.
 */
@Serializable
data class `SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnExpirationTime`(
  val remainingTimeSeconds: Long
) : SecureSessionFeatureOutput {
  // Uses the short class name rather than the full binary name.
  override fun toString(): String = "OnExpirationTime(remainingTimeSeconds=$remainingTimeSeconds)"
}
