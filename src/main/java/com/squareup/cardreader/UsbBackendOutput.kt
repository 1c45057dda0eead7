package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * The nested types implement ReaderOutput directly rather than this interface, which only groups
 * them.
 */
internal interface UsbBackendOutput {
  /** Signals that the USB backend has been initialized. */
  @Serializable
  object OnUsbBackendInitialized : ReaderMessage.ReaderOutput, java.io.Serializable

  /** Notifies the host that an outgoing HID report is ready. */
  @Serializable
  data class WriteToHidReport(val hidData: ByteArray) : ReaderMessage.ReaderOutput, java.io.Serializable {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is WriteToHidReport) return false
      return hidData.contentEquals(other.hidData)
    }

    /**
     * Content hash keeps hashCode consistent with the content-based equals above.
     */
    override fun hashCode(): Int = hidData.contentHashCode()
  }
}
