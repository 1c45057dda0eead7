package com.squareup.cardreader

import kotlinx.serialization.Serializable

/**
 * Input messages coming from the Bluetooth backend.
 */
@Serializable
sealed interface BleBackendMessage : ReaderMessage.ReaderInput, java.io.Serializable {

  /**
   * Initializes the BLE backend.
   */
  @Serializable
  data class InitializeBleBackend(val commsVersion: List<Byte>) : BleBackendMessage, java.io.Serializable

  /**
   * Indicates the MTU has been received from the BLE layer.
   */
  @Serializable
  data class OnMtuReceived(val mtu: Int) : BleBackendMessage, java.io.Serializable

  /**
   * Indicates data has been received from the BLE layer.
   */
  @Serializable
  data class OnDataReceived(val value: ByteArray) :
    BleBackendMessage, java.io.Serializable {

    /**
     * The generated data-class equals compares arrays by reference, so compare the byte contents
     * instead. This makes messages with identical bytes equal.
     */
    override fun equals(other: Any?): Boolean {
      return other === this || (other is OnDataReceived && value.contentEquals(other.value))
    }

    /**
     * Kept consistent with equals: equal byte contents always give equal hash codes.
     */
    override fun hashCode(): Int {
      return value.contentHashCode()
    }
  }

  /**
   * Indicates an ack vector has been received from the BLE layer.
   */
  @Serializable
  data class OnAckVectorReceived(val ackVector: Int) : BleBackendMessage, java.io.Serializable
}
