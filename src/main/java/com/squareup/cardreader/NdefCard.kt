/*
 * Describes an NDEF card by its application type, merchant and card id bytes, and an integer card
 * type. Its equals and hashCode are overridden so that the id arrays count by content, which lets
 * value equality and hash-based collections work.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class NdefCard(
  val ndefApplicationType: NdefApplicationType,
  val merchantId: ByteArray,
  val cardId: ByteArray,
  val cardType: Int
) : java.io.Serializable {

  // Compares the id arrays by content rather than by array reference.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NdefCard) return false
    if (ndefApplicationType != other.ndefApplicationType) return false
    if (!merchantId.contentEquals(other.merchantId)) return false
    if (!cardId.contentEquals(other.cardId)) return false
    return cardType == other.cardType
  }

  /**
   * This folds the four fields in the same order that equals checks them, multiplying by 37 at
   * each step. Fields that compare equal in equals therefore always give the same hash.
   */
  override fun hashCode(): Int {
    var result = ndefApplicationType.hashCode()
    result = 37 * result + merchantId.contentHashCode()
    result = 37 * result + cardId.contentHashCode()
    result = 37 * result + cardType.hashCode()
    return result
  }

  companion object
}
