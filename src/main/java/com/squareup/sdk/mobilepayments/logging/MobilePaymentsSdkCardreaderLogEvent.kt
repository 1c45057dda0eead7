package com.squareup.sdk.mobilepayments.logging

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkLogEventWithEs1
import unnamed.Disconnection
import unnamed.LogMessage as LogEvent2
import unnamed.ReaderEvent2

@Suppress("MemberVisibilityCanBePrivate")
sealed class MobilePaymentsSdkCardreaderLogEvent : MobilePaymentsSdkLogEventWithEs1 {

    /**
     * Records the serial reported by the reader named by cardreaderIdentifier.
     */
    data class SerialNumber(
        val cardreaderIdentifier: String,
        val serial: String
    ) : MobilePaymentsSdkCardreaderLogEvent() {

        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return MobilePaymentsSdkCardreaderEvent.SerialNumber(
                cardreaderIdentifier,
                serial
            )
        }

        override fun toLogEvent(): LogEvent2 {
            // Both arguments are Strings, so the compiler cannot catch a swap. The identifier goes
            // first and the serial second, matching the ES1 call above.
            return ReaderEvent2.SerialNumber(cardreaderIdentifier, serial)
        }
    }

    /**
     * Event capturing the connection interval
     * @param cardreaderIdentifier identifier for the reader
     * @param connectionInterval the connection interval
     */
    data class ConnectionInterval(
        val cardreaderIdentifier: String,
        val connectionInterval: Int
    ) : MobilePaymentsSdkCardreaderLogEvent() {

        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return MobilePaymentsSdkCardreaderEvent.ConnectionInterval(
                cardreaderIdentifier,
                connectionInterval
            )
        }

        override fun toLogEvent(): LogEvent2 {
            return ReaderEvent2.ConnectionInterval(cardreaderIdentifier, connectionInterval)
        }
    }

    /**
     * Event capturing the fact that we started to connect to a card reader.
     * @param cardreaderIdentifier the identifier for the card reader
     * @param autoConnect Whether or not we are performing automatic reconnection
     */
    data class BleConnecting(val cardreaderIdentifier: String, val autoConnect: Boolean) :
        MobilePaymentsSdkCardreaderLogEvent() {

        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return MobilePaymentsSdkCardreaderEvent.BleConnecting(
                cardreaderIdentifier,
                autoConnect
            )
        }

        override fun toLogEvent(): LogEvent2 {
            return ReaderEvent2.BleConnecting(cardreaderIdentifier, autoConnect)
        }
    }

    /**
     * Event capturing the fact that we successfully connected a card reader over BLE.
     * @param cardreaderIdentifier the identifier for the card reader.
     */
    data class BleConnectionSuccess(val cardreaderIdentifier: String) :
        MobilePaymentsSdkCardreaderLogEvent() {

        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return MobilePaymentsSdkCardreaderEvent.BleConnectionSuccess(cardreaderIdentifier)
        }

        override fun toLogEvent(): LogEvent2 {
            return ReaderEvent2.BleConnectionSuccess(cardreaderIdentifier)
        }
    }

    /**
     * Event capturing the fact that a card reader disconnected
     * @param cardreaderConnectionId the connection id of the reader.
     * @param cardreaderIdentifier the identifier for the card reader.
     * @param disconnectedState the state of the connection once the disconnection happened.
     */
    data class BleDisconnected(
        val cardreaderConnectionId: Int,
        val cardreaderIdentifier: String,
        val disconnectedState: Disconnection,
        val errorBeforeConnection: Boolean
    ) : MobilePaymentsSdkCardreaderLogEvent() {

        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return MobilePaymentsSdkCardreaderEvent.BleDisconnected(
                cardreaderConnectionId,
                cardreaderIdentifier,
                disconnectedState,
                errorBeforeConnection
            )
        }

        override fun toLogEvent(): LogEvent2 {
            // The log-event constructor takes these in a different order from the ES1 one:
            // identifier, flag, connection id, state. Pass them positionally in exactly this
            // order.
            return ReaderEvent2.BleDisconnected(
                cardreaderIdentifier,
                errorBeforeConnection,
                cardreaderConnectionId,
                disconnectedState
            )
        }
    }

    /**
     * Event capturing a transition to a new state over BLE.
     * @param cardreaderConnectionId the connection id of the reader.
     * @param cardreaderIdentifier the identifier for the card reader.
     * @param oldState the last state the connection went through.
     * @param newState the state the connection is going to.
     */
    data class BleConnectionStateChange(
        val cardreaderConnectionId: Int,
        val cardreaderIdentifier: String,
        val oldState: String,
        val newState: String
    ) : MobilePaymentsSdkCardreaderLogEvent() {

        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return MobilePaymentsSdkCardreaderEvent.BleConnectionStateChange(
                cardreaderConnectionId,
                cardreaderIdentifier,
                oldState,
                newState
            )
        }

        override fun toLogEvent(): LogEvent2 {
            // oldState and newState are both Strings, so swapping them here or in the ES1 call
            // would still compile and silently reverse the transition. Keep the old state first in
            // both calls.
            return ReaderEvent2.BleConnectionStateChange(cardreaderConnectionId, cardreaderIdentifier, oldState, newState)
        }
    }

    /**
     * Carries a firmware event log received from the reader, passed through unchanged to both
     * forms.
     */
    data class FirmwareEventLog(val cardreaderIdentifier: String, val eventLogReceived: String) :
        MobilePaymentsSdkCardreaderLogEvent() {
        override fun toEs1Event(): MobilePaymentsSdkEs1Event {
            return MobilePaymentsSdkCardreaderEvent.FirmwareEventLog(
                cardreaderIdentifier,
                eventLogReceived
            )
        }

        override fun toLogEvent(): LogEvent2 {
            // Both arguments are Strings; keep the identifier first and the received log second,
            // as in toEs1Event.
            return ReaderEvent2.FirmwareEventLog(cardreaderIdentifier, eventLogReceived)
        }
    }
}
