/*
 * Holds a storage-type byte and a payload array, with equality, hashing and text based on the
 * array contents rather than array identity.
 */
package com.squareup.cardreader

import java.util.Arrays
import kotlinx.serialization.Serializable

@Serializable
data class RecordData constructor(val storageType: Byte, val payload: ByteArray) : java.io.Serializable {
  /**
   * Compares payload contents, so two separate arrays with equal bytes count as equal.
   */
  override operator fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other is RecordData) {
      val data: RecordData = other as RecordData
      return this.storageType == data.storageType && Arrays.equals(this.payload, data.payload)
    }
    return false as Boolean
  }
  /**
   * For example, storageType 1 with an empty payload gives 37 * 1 + 1 = 38.
   */
  override fun hashCode(): Int {
    val hashCode: Int = this.storageType.hashCode()
    return 37 * hashCode + Arrays.hashCode(this.payload)
  }
  /**
   * Prints payload elements, for example [1, 2].
   */
  override fun toString(): String {
    return "RecordData(storageType=" + this.storageType + ", payload=" + Arrays.toString(this.payload) + ")"
  }
}
