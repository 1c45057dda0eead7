/*
 * Holds an encrypted PIN-and-card payload with its EBT account type, and overrides equality so
 * that two instances compare by the array's contents rather than by array identity.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.sdk.mobilepayments.shared.EbtAccountType

/**
 * Encrypted SecureTouch PIN and card data, together with its EBT account type.
 * ebtAccountType defaults to [EbtAccountType.EBT_FOOD].
 */
data class SecureTouchEbtData(
  val encryptedPinAndCardData: ByteArray,
  val ebtAccountType: EbtAccountType = EbtAccountType.EBT_FOOD,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as SecureTouchEbtData

    // A ByteArray compared with != checks references, so contentEquals is needed for two copies of
    // the same bytes to count as equal.
    if (!encryptedPinAndCardData.contentEquals(other.encryptedPinAndCardData)) return false
    if (ebtAccountType != other.ebtAccountType) return false

    return true
  }

  /**
   * Hashes the array contents so the hash agrees with equals: the same bytes and type always give
   * the same hash.
   */
  override fun hashCode(): Int {
    var result = encryptedPinAndCardData.contentHashCode()
    result = 31 * result + ebtAccountType.hashCode()
    return result
  }
}
