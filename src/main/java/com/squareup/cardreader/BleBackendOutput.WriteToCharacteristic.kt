/*
 * Carries a byte array as a BleBackendOutput, with equality and hashing based on the array
 * contents.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
public data class WriteToCharacteristic(
  val bleData: ByteArray
) :
  BleBackendOutput, java.io.Serializable {

  // Compares the array contents rather than the array reference.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WriteToCharacteristic) return false
    return bleData.contentEquals(other.bleData)
  }

  /**
   * Hashes the contents, so two equal arrays give equal hashes as equals requires.
   */
  override fun hashCode(): Int = bleData.contentHashCode()
}
