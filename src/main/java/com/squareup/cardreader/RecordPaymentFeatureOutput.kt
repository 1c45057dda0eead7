/*
 * Defines two serializable output payloads that carry reader byte arrays, each implementing
 * PaymentFeatureOutput and java.io.Serializable. A data class compares ByteArray fields by
 * reference, so both classes override equals, hashCode and toString. With these overrides, two
 * instances with the same array contents are equal, hash alike and print their bytes rather than
 * array identities.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable

class RecordPaymentFeatureOutput {
  @Serializable
  data class OnMidRequest(
      val uid: ByteArray,
      val uidLength: Int?
  ) : PaymentFeatureOutput, java.io.Serializable {
    // Arrays are compared, hashed and printed by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnMidRequest) return false
      // This compares contents, so two separate arrays holding the same bytes still pass this
      // check.
      if (!uid.contentEquals(other.uid)) return false
      if (uidLength != other.uidLength) return false
      return true
    }

    /**
     * A null uidLength contributes 0, so a null length and a length of 0 give the same hash, while
     * equals still tells them apart.
     */
    override fun hashCode(): Int = uid.contentHashCode() * 37 + (uidLength?.hashCode() ?: 0)

    override fun toString(): String =
        "OnMidRequest(uid=${uid.contentToString()}, uidLength=$uidLength)"
  }

  @Serializable
  data class OnRecordRequestComplete(
      val applicationType: NdefApplicationType,
      val merchantId: ByteArray,
      val uid: ByteArray,
      val index: Int,
      val totalIndex: Int,
      val recordData: RecordData,
      val resultCode: Int
  ) : PaymentFeatureOutput, java.io.Serializable {
    // Arrays are compared, hashed and printed by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnRecordRequestComplete) return false
      if (applicationType != other.applicationType) return false
      if (!merchantId.contentEquals(other.merchantId)) return false
      if (!uid.contentEquals(other.uid)) return false
      if (index != other.index) return false
      if (totalIndex != other.totalIndex) return false
      if (recordData != other.recordData) return false
      return resultCode == other.resultCode
    }

    override fun hashCode(): Int {
      // Each field is folded in, in the same order as equals, as result * 37 + fieldHash; Int
      // overflow wraps silently and only changes the hash value.
      var result = applicationType.hashCode()
      result = result * 37 + merchantId.contentHashCode()
      result = result * 37 + uid.contentHashCode()
      result = result * 37 + index.hashCode()
      result = result * 37 + totalIndex.hashCode()
      result = result * 37 + recordData.hashCode()
      result = result * 37 + resultCode.hashCode()
      return result
    }

    override fun toString(): String =
        "OnRecordRequestComplete(applicationType=$applicationType, " +
            "merchantId=${merchantId.contentToString()}, uid=${uid.contentToString()}, " +
            "index=$index, totalIndex=$totalIndex, recordData=$recordData, resultCode=$resultCode)"
  }
}
