/*
 * Models card-reader events that Gson serializes by their SerializedName keys. The base class
 * fixes event_name and stores an event_value string, and each nested subclass passes its own
 * constant value and adds its own fields. Each subclass defines equals, hashCode and toString over
 * its constructor fields only. The inherited eventValue and eventName are not compared, but they
 * are constant within a subclass, so two instances of one subclass with equal fields are equal.
 */
package unnamed

import com.google.gson.annotations.SerializedName

abstract class ReaderEvent2(eventValue: String) : BaseEvent() {
  /**
   * Set once from the subclass constructor; each subclass below passes a fixed literal.
   */
  @SerializedName("event_value") private val eventValue: String = eventValue
  /**
   * Every event carries this same name, so event_value is what tells the kinds apart in the
   * serialized output.
   */
  @SerializedName("event_name") private val eventName: String = "READER"

  /**
   * Carries only the reader identifier, so two successes for the same reader are equal.
   */
  class BleConnectionSuccess(
      @SerializedName("cardreader_identifier") private val cardreaderIdentifier: String
  ) : ReaderEvent2("Ble Connection Success") {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BleConnectionSuccess) return false

      if (cardreaderIdentifier != other.cardreaderIdentifier) return false

      return true
    }

    override fun hashCode(): Int {
      return cardreaderIdentifier.hashCode()
    }

    override fun toString(): String {
      return "BleConnectionSuccess(cardreaderIdentifier=$cardreaderIdentifier)"
    }
  }

  /**
   * serial has no SerializedName, so Gson writes it under its field name, serial. It is also the
   * only public field among these events.
   */
  class SerialNumber(
      @SerializedName("cardreader_identifier") private val cardreaderIdentifier: String,
      val serial: String
  ) : ReaderEvent2("Serial Number") {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SerialNumber) return false

      if (cardreaderIdentifier != other.cardreaderIdentifier) return false
      if (serial != other.serial) return false

      return true
    }

    override fun hashCode(): Int {
      // Hash follows the 31-multiplier scheme in field order. For identifier "a" (hash 97) and
      // serial "b" (hash 98), it gives 31 * 97 + 98 = 3105.
      var result = cardreaderIdentifier.hashCode()
      result = 31 * result + serial.hashCode()
      return result
    }

    override fun toString(): String {
      return "SerialNumber(cardreaderIdentifier=$cardreaderIdentifier, serial=$serial)"
    }
  }

  /**
   * oldState and newState are free-form strings, so any pair is accepted and compared as plain
   * text.
   */
  class BleConnectionStateChange(
      @SerializedName("cardreader_connection_id") private val cardreaderConnectionId: Int,
      @SerializedName("cardreader_identifier") private val cardreaderIdentifier: String,
      @SerializedName("old_state") private val oldState: String,
      @SerializedName("new_state") private val newState: String
  ) : ReaderEvent2("Ble Connection State Change") {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BleConnectionStateChange) return false

      if (cardreaderConnectionId != other.cardreaderConnectionId) return false
      if (cardreaderIdentifier != other.cardreaderIdentifier) return false
      if (oldState != other.oldState) return false
      if (newState != other.newState) return false

      return true
    }

    override fun hashCode(): Int {
      // Hashing uses the same four fields equals compares, so equal transitions always produce
      // equal hashes.
      var result = cardreaderConnectionId.hashCode()
      result = 31 * result + cardreaderIdentifier.hashCode()
      result = 31 * result + oldState.hashCode()
      result = 31 * result + newState.hashCode()
      return result
    }

    override fun toString(): String {
      return "BleConnectionStateChange(cardreaderConnectionId=$cardreaderConnectionId, " +
          "cardreaderIdentifier=$cardreaderIdentifier, oldState=$oldState, newState=$newState)"
    }
  }

  /**
   * Two attempts on the same reader are equal only if autoConnect also matches.
   */
  class BleConnecting(
      @SerializedName("cardreader_identifier") private val cardreaderIdentifier: String,
      @SerializedName("auto_connect") private val autoConnect: Boolean
  ) : ReaderEvent2("Ble Connecting") {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BleConnecting) return false

      if (cardreaderIdentifier != other.cardreaderIdentifier) return false
      if (autoConnect != other.autoConnect) return false

      return true
    }

    override fun hashCode(): Int {
      var result = cardreaderIdentifier.hashCode()
      result = 31 * result + autoConnect.hashCode()
      return result
    }

    override fun toString(): String {
      return "BleConnecting(cardreaderIdentifier=$cardreaderIdentifier, " +
          "autoConnect=$autoConnect)"
    }
  }

  /**
   * disconnectedState is typed Any, so its equality and hash come from whatever object the caller
   * passes in.
   */
  class BleDisconnected(
      @SerializedName("cardreader_identifier") private val cardreaderIdentifier: String,
      @SerializedName("error_before_connection") private val errorBeforeConnection: Boolean,
      @SerializedName("cardreader_connection_id") private val cardreaderConnectionId: Int,
      @SerializedName("disconnected_state") private val disconnectedState: Any
  ) : ReaderEvent2("Ble Disconnected") {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is BleDisconnected) return false

      // Checks run in a different order from the constructor. Hashing follows this same order, and
      // both cover all four fields.
      if (cardreaderConnectionId != other.cardreaderConnectionId) return false
      if (cardreaderIdentifier != other.cardreaderIdentifier) return false
      if (disconnectedState != other.disconnectedState) return false
      if (errorBeforeConnection != other.errorBeforeConnection) return false

      return true
    }

    override fun hashCode(): Int {
      var result = cardreaderConnectionId.hashCode()
      result = 31 * result + cardreaderIdentifier.hashCode()
      result = 31 * result + disconnectedState.hashCode()
      result = 31 * result + errorBeforeConnection.hashCode()
      return result
    }

    override fun toString(): String {
      return "BleDisconnected(cardreaderConnectionId=$cardreaderConnectionId, " +
          "cardreaderIdentifier=$cardreaderIdentifier, disconnectedState=$disconnectedState, " +
          "errorBeforeConnection=$errorBeforeConnection)"
    }
  }

  /**
   * The interval is stored as a bare Int and is compared and hashed as is.
   */
  class ConnectionInterval(
      @SerializedName("cardreader_identifier") private val cardreaderIdentifier: String,
      @SerializedName("connection_interval") private val connectionInterval: Int
  ) : ReaderEvent2("Connection Interval") {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ConnectionInterval) return false

      if (cardreaderIdentifier != other.cardreaderIdentifier) return false
      if (connectionInterval != other.connectionInterval) return false

      return true
    }

    override fun hashCode(): Int {
      var result = cardreaderIdentifier.hashCode()
      result = 31 * result + connectionInterval.hashCode()
      return result
    }

    override fun toString(): String {
      return "ConnectionInterval(cardreaderIdentifier=$cardreaderIdentifier, " +
          "connectionInterval=$connectionInterval)"
    }
  }

  /**
   * The firmware log arrives as one string and is serialized under event_log_received.
   */
  class FirmwareEventLog(
      @SerializedName("cardreader_identifier") private val cardreaderIdentifier: String,
      @SerializedName("event_log_received") private val eventLogReceived: String
  ) : ReaderEvent2("Firmware Event Log") {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is FirmwareEventLog) return false

      if (cardreaderIdentifier != other.cardreaderIdentifier) return false
      if (eventLogReceived != other.eventLogReceived) return false

      return true
    }

    override fun hashCode(): Int {
      var result = cardreaderIdentifier.hashCode()
      result = 31 * result + eventLogReceived.hashCode()
      return result
    }

    override fun toString(): String {
      return "FirmwareEventLog(cardreaderIdentifier=$cardreaderIdentifier, " +
          "eventLogReceived=$eventLogReceived)"
    }
  }
}
