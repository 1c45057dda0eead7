/*
 * Defines the closed set of record messages a payment feature exchanges: a read request, a write
 * request and a response carrying a byte array, each serializable by kotlinx and by Java. Data
 * classes compare array fields by reference, so each class overrides equals, hashCode and toString
 * to compare, hash and print byte arrays by content instead.
 */
package com.squareup.cardreader

import kotlinx.serialization.Serializable
import unnamed.SafeToStringable
import unnamed.defaultSafeToString

/**
 * An interaction of a payment feature that reads or writes records.
 */
@Serializable
sealed interface RecordInteraction : SafeToStringable, PaymentFeatureMessage, java.io.Serializable {

  /**
   * Declaring the member again with no body makes it abstract here, so every subtype of this
   * sealed interface has to supply its own.
   */
  override fun safeToString(): String

  /**
   * The device wants to read a record.
   */
  @Serializable
  data class RequestReadRecord(
    val merchantId: ByteArray?,
    val applicationType: NdefApplicationType,
    val index: Int,
    val timeoutSeconds: Long
  ) : RecordInteraction {
    /**
     * Delegates to the shared helper rather than building a string by hand.
     */
    override fun safeToString(): String = defaultSafeToString()

    // Byte arrays are compared by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestReadRecord) return false
      // The nullable contentEquals treats two null arrays as equal, and a null array as unequal to
      // any non-null one, even an empty one.
      if (!merchantId.contentEquals(other.merchantId)) return false
      if (applicationType != other.applicationType) return false
      if (index != other.index) return false
      return timeoutSeconds == other.timeoutSeconds
    }

    override fun hashCode(): Int {
      // Hashes exactly the fields equals checks, so equal requests get equal hashes. A null
      // merchantId seeds the chain with 0, and each later field adds to the running result times
      // 37.
      var result = merchantId?.contentHashCode() ?: 0
      result = result * 37 + applicationType.hashCode()
      result = result * 37 + index.hashCode()
      result = result * 37 + timeoutSeconds.hashCode()
      return result
    }

    /**
     * contentToString prints bytes 1 and 2 as [1, 2] and a null array as null, where the default
     * would print only an array identity.
     */
    override fun toString(): String =
      "RequestReadRecord(merchantId=${merchantId.contentToString()}, applicationType=$applicationType, " +
        "index=$index, timeoutSeconds=$timeoutSeconds)"
  }

  /**
   * The device wants to write a record.
   */
  @Serializable
  data class RequestWriteRecord(
    val merchantId: ByteArray?,
    val applicationType: NdefApplicationType,
    val index: Int,
    val recordData: RecordData,
    val forceOverWrite: Boolean,
    val uid: ByteArray?,
    val timeoutSeconds: Long
  ) : RecordInteraction {
    override fun safeToString(): String = defaultSafeToString()

    // Byte arrays are compared by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestWriteRecord) return false
      if (!merchantId.contentEquals(other.merchantId)) return false
      if (applicationType != other.applicationType) return false
      if (index != other.index) return false
      if (recordData != other.recordData) return false
      if (forceOverWrite != other.forceOverWrite) return false
      // uid follows the same null rules as merchantId.
      if (!uid.contentEquals(other.uid)) return false
      return timeoutSeconds == other.timeoutSeconds
    }

    override fun hashCode(): Int {
      var result = merchantId?.contentHashCode() ?: 0
      result = result * 37 + applicationType.hashCode()
      result = result * 37 + index.hashCode()
      result = result * 37 + recordData.hashCode()
      result = result * 37 + forceOverWrite.hashCode()
      // The parentheses make a null uid add 0 to result times 37, rather than discarding the whole
      // sum.
      result = result * 37 + (uid?.contentHashCode() ?: 0)
      result = result * 37 + timeoutSeconds.hashCode()
      return result
    }

    override fun toString(): String =
      "RequestWriteRecord(merchantId=${merchantId.contentToString()}, applicationType=$applicationType, " +
        "index=$index, recordData=$recordData, forceOverWrite=$forceOverWrite, " +
        "uid=${uid.contentToString()}, timeoutSeconds=$timeoutSeconds)"
  }

  /**
   * A mid response carrying the [cak] bytes.
   */
  @Serializable
  data class RequestMidResponse(val cak: ByteArray) : RecordInteraction {

    override fun safeToString(): String = defaultSafeToString()

    // The byte array is compared by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RequestMidResponse) return false
      if (!cak.contentEquals(other.cak)) return false
      return true
    }

    /**
     * contentHashCode keeps this hash consistent with the content-based equals above.
     */
    override fun hashCode(): Int = cak.contentHashCode()

    override fun toString(): String = "RequestMidResponse(cak=${cak.contentToString()})"
  }
}
