/*
 * Builds the source id string for an async transaction by putting the async: prefix before a
 * per-type suffix.
 */
package com.squareup.sdk.mobilepayments.services.payment

data class AsyncTransactionSource(val asyncTransactionData: AsyncTransactionData) {

  companion object {
    private const val SOURCE_ID_PREFIX = "async:"
    private const val PAYMENT_LINK = "payment_link"
    private const val THIRD_PARTY_TERMINAL = "third_party_terminal"
    private const val MULTI_BRAND = "multi_brand"
    private const val LIGHTNING = "lightning"
  }

  /**
   * For example, a THIRD_PARTY_TERMINAL transaction gives async:third_party_terminal, while
   * bitcoin lightning uses the suffix lightning.
   */
  override fun toString(): String {
    // This when covers every Type, so a new enum value needs its own suffix here.
    val suffix = when (asyncTransactionData.type) {
      AsyncTransactionData.Type.PAYMENT_LINK -> PAYMENT_LINK
      AsyncTransactionData.Type.THIRD_PARTY_TERMINAL -> THIRD_PARTY_TERMINAL
      AsyncTransactionData.Type.BITCOIN_LIGHTNING -> LIGHTNING
      AsyncTransactionData.Type.MULTI_BRAND -> MULTI_BRAND
    }
    return "$SOURCE_ID_PREFIX$suffix"
  }
}
