/*
 * Wraps firmware update bytes in a serializable value whose equality and hash follow the array's
 * contents, and whose string forms never show the bytes.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import unnamed.SafeToStringable

@Serializable
data class FirmwareUpdateAsset(
  val encodedData: ByteArray
) : SafeToStringable, java.io.Serializable {
  override fun safeToString(): String = "FirmwareUpdateAsset"

  // Only the size is printed, never the encoded bytes.
  override fun toString(): String =
    "FirmwareUpdateAsset(${encodedData.size})"

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FirmwareUpdateAsset) return false

    // A data class compares arrays by reference, so contentEquals is needed for two copies of the
    // same bytes to be equal; hashCode matches this through contentHashCode.
    if (!encodedData.contentEquals(other.encodedData)) return false

    return true
  }

  override fun hashCode(): Int {
    return encodedData.contentHashCode()
  }
}
