/*
 * Defines a closed set of reader-manager log events, each of which turns its own fields into two
 * outgoing forms: an ES1 event from MobilePaymentsSdkReaderManagerActionEvent through toEs1Event,
 * and a LogMessage (imported here as LogEvent2) through toLogEvent. The conversions hold no state
 * and have no side effects, so they can be called in any order and any number of times. Every
 * field is passed through unchanged, so both forms of one event carry the same data.
 */
package com.squareup.sdk.mobilepayments.cardreader

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.LogMessage as LogEvent2
import unnamed.PairingFailedLogEvent
import unnamed.PairingSuccessLogEvent
import unnamed.PreferredFirmwareUpdateTimeResetLogEvent
import unnamed.ReducedChargingModeSetLogEvent
import unnamed.ReaderManagerEvent
import unnamed.StartPairingLogEvent
import unnamed.StopPairingLogEvent

/**
 * Being sealed, every subtype lives in this file and a when over it can be exhaustive; a new
 * subtype must override both conversions.
 */
sealed class MobilePaymentsSdkReaderManagerLogEvent : MobilePaymentsSdkLogEventWithEs1 {
  /**
   * Fields go positionally, in the same order, to both target constructors; six of them are
   * Strings, so a reordering here or in a target still compiles but silently swaps values. Only
   * readerInfoBefore and readerSerialNumber may be null.
   */
  data class ChangeCallbacks(
    val count: Int,
    val change: String,
    val readerInfoBefore: String?,
    val readerInfoAfter: String,
    val readerStatusBefore: String,
    val readerStatusAfter: String,
    val readerSerialNumber: String?,
  ) : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.ChangeCallbacks(
        count,
        change,
        readerInfoBefore,
        readerInfoAfter,
        readerStatusBefore,
        readerStatusAfter,
        readerSerialNumber,
      )

    override fun toLogEvent(): LogEvent2 =
      ReaderManagerEvent.ChangeCallbacks(
        count,
        change,
        readerInfoBefore,
        readerInfoAfter,
        readerStatusBefore,
        readerStatusAfter,
        readerSerialNumber,
      )
  }

  data class FailedToConnectEvent(val readerInfo: String) :
    MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = MobilePaymentsSdkReaderManagerActionEvent.FailedToConnectEvent(readerInfo)
    override fun toLogEvent(): LogEvent2 = ReaderManagerEvent.FailedToConnectEvent(readerInfo)
  }

  /**
   * The found flag is forwarded as given next to the name; nothing here checks it against any
   * stored reader.
   */
  data class ForgetMobilePaymentsEvent(val name: String, val found: Boolean) :
    MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.ForgetMobilePaymentsEvent(name, found)

    override fun toLogEvent(): LogEvent2 = ReaderManagerEvent.ForgetMobilePaymentsEvent(name, found)
  }

  /**
   * The id is required while the name may be null, and both forms keep that split.
   */
  data class GetMobilePaymentsEvent(val id: String, val name: String?) :
    MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.GetMobilePaymentsEvent(id, name)

    override fun toLogEvent(): LogEvent2 = ReaderManagerEvent.GetMobilePaymentsEvent(id, name)
  }

  /**
   * The count is stored as given and is not derived from names here, so a count of 2 with a
   * one-element list is forwarded unchanged.
   */
  data class GetReadersEvent(val count: Int, val names: List<String>) :
    MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.GetReadersEvent(count, names)

    /**
     * The package is written out because inside this class the simple name GetReadersEvent
     * resolves to this nested class, which is not a LogEvent2.
     */
    override fun toLogEvent(): LogEvent2 = unnamed.GetReadersEvent(count, names)
  }

  data class MobilePaymentsBlinked(val readerInfo: String) :
    MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.MobilePaymentsBlinked(readerInfo)

    override fun toLogEvent(): LogEvent2 = ReaderManagerEvent.MobilePaymentsBlinked(readerInfo)
  }

  /**
   * Unlike most events, the pairing events map to top-level log types rather than
   * ReaderManagerEvent members.
   */
  data class PairingFailedEvent(val error: String) : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.PairingFailedEvent(error)

    override fun toLogEvent(): LogEvent2 = PairingFailedLogEvent(error)
  }

  /**
   * A data object has no fields, so both conversions return existing singleton references instead
   * of building new objects.
   */
  data object PairingSuccessEvent : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.PairingSuccessEvent

    override fun toLogEvent(): LogEvent2 = PairingSuccessLogEvent
  }

  data object PreferredFirmwareUpdateTimeReset :
    MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.PreferredFirmwareUpdateTimeReset

    override fun toLogEvent(): LogEvent2 = PreferredFirmwareUpdateTimeResetLogEvent
  }

  /**
   * The time of day is kept as a plain String; no parsing or validation happens before it is
   * forwarded.
   */
  data class PreferredFirmwareUpdateTimeSet(val timeOfDay: String) :
    MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.PreferredFirmwareUpdateTimeSet(timeOfDay)

    override fun toLogEvent(): LogEvent2 =
      ReaderManagerEvent.PreferredFirmwareUpdateTimeSet(timeOfDay)
  }

  data class ReducedChargingModeSet(val enabled: Boolean) :
    MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.ReducedChargingModeSet(enabled)

    override fun toLogEvent(): LogEvent2 = ReducedChargingModeSetLogEvent(enabled)
  }

  data class RetryConnectionEvent(val readerInfo: String) :
    MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event = MobilePaymentsSdkReaderManagerActionEvent.RetryConnectionEvent(readerInfo)
    override fun toLogEvent(): LogEvent2 = ReaderManagerEvent.RetryConnectionEvent(readerInfo)
  }

  data object StartPairingEvent : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.StartPairingEvent

    override fun toLogEvent(): LogEvent2 = StartPairingLogEvent
  }

  /**
   * The pairing flag is the only payload and reaches both forms unchanged.
   */
  data class StopPairingEvent(val pairing: Boolean) : MobilePaymentsSdkReaderManagerLogEvent() {
    override fun toEs1Event(): MobilePaymentsSdkEs1Event =
      MobilePaymentsSdkReaderManagerActionEvent.StopPairingEvent(pairing)

    override fun toLogEvent(): LogEvent2 = StopPairingLogEvent(pairing)
  }
}
