package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Data class equality and hashing rest on readerId alone.
 */
@Serializable
data class `SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnClearCache`(
  val readerId: String
) : SecureSessionFeatureOutput {
  // Uses the short class name rather than the full binary name.
  override fun toString(): String = "OnClearCache(readerId=$readerId)"
}
