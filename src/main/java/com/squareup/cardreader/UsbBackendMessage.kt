package com.squareup.cardreader

import kotlinx.serialization.Serializable

/** Used to send new USB messages to the backend. */
@Serializable
internal sealed interface UsbBackendMessage : ReaderMessage.ReaderInput, java.io.Serializable {
  @Serializable
  object InitializeUsbBackend : UsbBackendMessage

  @Serializable
  data class OnHidReportReceived(val value: ByteArray) : UsbBackendMessage {
    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is OnHidReportReceived) return false
      return value.contentEquals(other.value)
    }

    /**
     * Hash follows array content to match equals, so equal reports held in distinct arrays hash
     * alike.
     */
    override fun hashCode(): Int = value.contentHashCode()
  }
}
