/*
 * Describes card reader events for logging as data classes that each carry a reader identifier
 * plus event details. Each class passes one fixed event name, and every one of them uses the
 * READER stream name, to MobilePaymentsSdkEs1Event.
 */
package com.squareup.sdk.mobilepayments.logging

import com.squareup.eventstream.v1.EventStream.Name
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import unnamed.Disconnection

/**
 * Being sealed, the seven subclasses below are the only reader events, so a when over them can be
 * exhaustive.
 */
internal sealed class MobilePaymentsSdkCardreaderEvent(eventName: String) :
  MobilePaymentsSdkEs1Event(eventName, Name.READER) {
  /**
   * These names are private, so only the nested subclasses can pick one, and each subclass uses a
   * different name.
   */
  companion object {
    private const val BLE_CONNECTING = "Ble Connecting"
    private const val BLE_CONNECTION_STATE_CHANGE = "Ble Connection State Change"
    private const val BLE_CONNECTION_SUCCESS = "Ble Connection Success"
    private const val BLE_DISCONNECTED = "Ble Disconnected"
    private const val FIRMWARE_EVENT_LOG = "Firmware Event Log"
    private const val SERIAL_NUMBER = "Serial Number"
    private const val CONNECTION_INTERVAL = "Connection Interval"
  }

  data class BleConnecting(
    val cardreaderIdentifier: String,
    val autoConnect: Boolean
  ) : MobilePaymentsSdkCardreaderEvent(BLE_CONNECTING)

  /**
   * The old and new states are plain strings, not typed values.
   */
  data class BleConnectionStateChange(
    val cardreaderConnectionId: Int,
    val cardreaderIdentifier: String,
    val oldState: String,
    val newState: String
  ) : MobilePaymentsSdkCardreaderEvent(BLE_CONNECTION_STATE_CHANGE)

  data class BleConnectionSuccess(val cardreaderIdentifier: String) :
    MobilePaymentsSdkCardreaderEvent(BLE_CONNECTION_SUCCESS)

  /**
   * Carries the same cardreaderConnectionId field as BleConnectionStateChange, alongside a
   * Disconnection value and a flag.
   */
  data class BleDisconnected(
    val cardreaderConnectionId: Int,
    val cardreaderIdentifier: String,
    val disconnectedState: Disconnection,
    val errorBeforeConnection: Boolean
  ) : MobilePaymentsSdkCardreaderEvent(BLE_DISCONNECTED)

  data class FirmwareEventLog(
    val cardreaderIdentifier: String,
    val eventLogReceived: String
  ) : MobilePaymentsSdkCardreaderEvent(FIRMWARE_EVENT_LOG)

  data class ConnectionInterval(
    val cardreaderIdentifier: String,
    val connectionInterval: Int
  ) : MobilePaymentsSdkCardreaderEvent(CONNECTION_INTERVAL)

  data class SerialNumber(val cardreaderIdentifier: String, val serial: String) :
    MobilePaymentsSdkCardreaderEvent(SERIAL_NUMBER)
}
