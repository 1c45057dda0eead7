/*
 * Defines a closed set of analytics events for reader pairing, connection, lookup and settings
 * actions, all built on MobilePaymentsSdkEs1Event. Each subtype hands one fixed name string from
 * the companion object to the base constructor, so the event name depends only on the subtype.
 * Data classes add fields specific to their action, while data objects are single instances that
 * carry nothing beyond the name.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event

/**
 * Being sealed, every subtype is nested here, so a `when` over this type can be exhaustive. The
 * `value` parameter is passed on to the base class and is not kept as a property of this class.
 */
sealed class MobilePaymentsSdkReaderManagerActionEvent(value: String) :
  MobilePaymentsSdkEs1Event(value) {

  data object StartPairingEvent : MobilePaymentsSdkReaderManagerActionEvent(
    READERS_START_PAIRING,
  )

  data class StopPairingEvent(
    val pairing: Boolean,
  ) : MobilePaymentsSdkReaderManagerActionEvent(
    READERS_STOP_PAIRING,
  )

  data object PairingSuccessEvent : MobilePaymentsSdkReaderManagerActionEvent(
    READERS_PAIRING_SUCCESS,
  )

  data class PairingFailedEvent(
    val error: String,
  ) : MobilePaymentsSdkReaderManagerActionEvent(
    READERS_PAIRING_FAILURE,
  )

  data class RetryConnectionEvent(
    val reader_info: String,
  ) : MobilePaymentsSdkReaderManagerActionEvent(
    READERS_RETRY_CONNECTION,
  )

  data class FailedToConnectEvent(
    val reader_info: String,
  ) : MobilePaymentsSdkReaderManagerActionEvent(
    READERS_FAILED_TO_CONNECT,
  )

  /**
   * `found` is recorded alongside `name`, so the same event covers both outcomes of a forget
   * request.
   */
  data class ForgetMobilePaymentsEvent(val name: String, val found: Boolean) :
    MobilePaymentsSdkReaderManagerActionEvent(READERS_FORGET)

  data class GetMobilePaymentsEvent(val id: String, val name: String?) :
    MobilePaymentsSdkReaderManagerActionEvent(READERS_GET_ONE_RESULT)

  /**
   * Nothing here ties `count` to `names.size`, so callers must keep the two consistent themselves.
   */
  data class GetReadersEvent(val count: Int, val names: List<String>) :
    MobilePaymentsSdkReaderManagerActionEvent(READERS_GET_ALL_RESULT)

  data class MobilePaymentsBlinked(val readerInfo: String) :
    MobilePaymentsSdkReaderManagerActionEvent(READERS_BLINK)

  data class ReducedChargingModeSet(val enabled: Boolean) :
    MobilePaymentsSdkReaderManagerActionEvent(REDUCED_CHARGING_MODE_SET)

  data class PreferredFirmwareUpdateTimeSet(val timeOfDay: String) :
    MobilePaymentsSdkReaderManagerActionEvent(PREFERRED_FIRMWARE_UPDATE_TIME_SET)

  data object PreferredFirmwareUpdateTimeReset :
    MobilePaymentsSdkReaderManagerActionEvent(PREFERRED_FIRMWARE_UPDATE_TIME_RESET)

  /**
   * Only the "before" reader info and the serial number may be null; both statuses and the "after"
   * info are always required.
   */
  data class ChangeCallbacks(
    val count: Int,
    val change: String,
    val reader_info_before: String?,
    val reader_info_after: String,
    val reader_status_before: String,
    val reader_status_after: String,
    val reader_serial_number: String?,
  ) : MobilePaymentsSdkReaderManagerActionEvent(READERS_CHANGE)

  /**
   * These names are compile-time constants, so the subtype declarations above can pass them to the
   * base constructor. Each constant is used by exactly one subtype, so every event type has a name
   * of its own.
   */
  companion object {
    private const val READERS_START_PAIRING = "ReaderManager.pairReader Called"
    private const val READERS_STOP_PAIRING = "PairingHandle.stop Called"
    private const val READERS_PAIRING_SUCCESS = "ReaderManager Pairing Succeeded"
    private const val READERS_PAIRING_FAILURE = "ReaderManager Pairing Failed"
    private const val READERS_RETRY_CONNECTION = "ReaderManager Retrying connection to reader"
    private const val READERS_FAILED_TO_CONNECT = "ReaderManager Reader failed to connect"
    private const val READERS_FORGET = "ReaderManager Forget Reader"
    private const val READERS_GET_ONE_RESULT = "ReaderManager.getReader Called"
    private const val READERS_GET_ALL_RESULT = "ReaderManager.getReaders Called"
    private const val READERS_BLINK = "ReaderManager Reader Blinked"
    private const val READERS_CHANGE = "ReaderManager Changed Callback"
    private const val REDUCED_CHARGING_MODE_SET = "ReaderSettings.reducedChargingMode Set"
    private const val PREFERRED_FIRMWARE_UPDATE_TIME_SET =
      "ReaderSettings.preferredFirmwareUpdateTime Set"
    private const val PREFERRED_FIRMWARE_UPDATE_TIME_RESET =
      "ReaderSettings.preferredFirmwareUpdateTime Reset"
  }
}
