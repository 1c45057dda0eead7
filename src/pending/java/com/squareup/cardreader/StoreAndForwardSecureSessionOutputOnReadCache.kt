package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Same shape as OnClearCache; equality and hashing use readerId only.
 */
@Serializable
data class `SecureSessionFeatureOutput$StoreAndForwardSecureSessionOutput$OnReadCache`(
  val readerId: String
) : SecureSessionFeatureOutput {
  // Uses the short class name rather than the full binary name.
  override fun toString(): String = "OnReadCache(readerId=$readerId)"
}
