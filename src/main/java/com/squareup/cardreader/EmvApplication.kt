/*
 * Pairs an EMV application's ADF name bytes with its label, serializable through both
 * kotlinx.serialization and Java serialization, and compares the bytes by content.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

@Serializable
data class EmvApplication(val adfName: ByteArray, val label: String) : java.io.Serializable {

  // Compares the ADF name by content rather than by reference.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EmvApplication) return false
    if (!adfName.contentEquals(other.adfName)) return false
    if (label != other.label) return false
    return true
  }

  /**
   * Mixes the content hash of the bytes with the label hash, so instances that equals treats as
   * equal hash alike.
   */
  override fun hashCode(): Int = adfName.contentHashCode() * 37 + label.hashCode()

  companion object
}
