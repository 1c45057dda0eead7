/*
 * Turns card reader and BLE connection callbacks into analytics log events. Each override flattens
 * its inputs into plain values and wraps them in a matching event type. Identifiers become their
 * `toString()` text, connection ids add their `id`, and state enums become their `name`. Every
 * event then goes through the private `log` helper to the injected analytics. RSSI, attested key
 * signing and secure session feature output callbacks are accepted but dropped, and no state is
 * kept between calls, so callbacks can arrive in any order.
 */
package com.squareup.sdk.mobilepayments.logging

import com.squareup.cardreader.EventLogFeatureOutput.OnEventLogReceived
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.ble.R12State
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreaderLogEvent.BleConnecting
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreaderLogEvent.BleConnectionStateChange
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreaderLogEvent.BleConnectionSuccess
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreaderLogEvent.BleDisconnected
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreaderLogEvent.ConnectionInterval
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreaderLogEvent.FirmwareEventLog
import com.squareup.sdk.mobilepayments.logging.MobilePaymentsSdkCardreaderLogEvent.SerialNumber
import javax.inject.Inject
import unnamed.BleEventLogger
import unnamed.Disconnection

/**
 * Logs interesting events from the cardreaders modules.
 */
internal class MobilePaymentsSdkCardreadersEventLogger @Inject constructor(
    private val analytics: MobilePaymentsSdkAnalytics,
) : BleEventLogger {

    /**
     * Single path from every callback to `analytics.logEvent`, so a change in how events are sent
     * only has to be made here.
     */
    private fun log (event: MobilePaymentsSdkCardreaderLogEvent) {
        analytics.logEvent(event)
    }

    /**
     * Records the reader identifier text and whether the attempt was an automatic reconnect rather
     * than a direct connect.
     */
    override fun logBleConnecting(
        cardreaderIdentifier: BleCardreaderIdentifier,
        autoConnect: Boolean
    ) {
        log(
            BleConnecting(
                cardreaderIdentifier.toString(),
                autoConnect
            )
        )
    }

    /**
     * Logs the transition as the connection id, the identifier text and both `R12State` names, so
     * each event shows where the state came from as well as where it went.
     */
    override fun logBleConnectionStateChange(
        cardreaderConnectionId: CardreaderConnectionId,
        oldState: R12State,
        newState: R12State
    ) {
        log(
            BleConnectionStateChange(
                cardreaderConnectionId.id,
                cardreaderConnectionId.cardreaderIdentifier.toString(),
                oldState.name,
                newState.name
            )
        )
    }

    override fun logBleConnectionSuccess(cardreaderIdentifier: BleCardreaderIdentifier) {
        log(BleConnectionSuccess(cardreaderIdentifier.toString()))
    }

    override fun logBleDisconnected(
        cardreaderConnectionId: CardreaderConnectionId,
        disconnectedState: Disconnection,
        errorBeforeConnection: Boolean
    ) {
        // Passes `disconnectedState` through as the object itself rather than as text, unlike the
        // state change event, which stores enum names.
        log(
            BleDisconnected(
                cardreaderConnectionId.id,
                cardreaderConnectionId.cardreaderIdentifier.toString(),
                disconnectedState,
                errorBeforeConnection
            )
        )
    }

    override fun logConnectionInterval(
        cardreaderIdentifier: BleCardreaderIdentifier,
        connectionInterval: Int
    ) {
        log(
            ConnectionInterval(
                cardreaderIdentifier.toString(),
                connectionInterval
            )
        )
    }

    /**
     * Takes a general `CardreaderIdentifier` rather than a BLE one, and stores the whole firmware
     * log output as a single string from `toString()`.
     */
    override fun logFirmwareEventLog(
        cardreaderIdentifier: CardreaderIdentifier,
        onEventLogReceived: OnEventLogReceived
    ) {
        log(
            FirmwareEventLog(
                cardreaderIdentifier.toString(),
                onEventLogReceived.toString()
            )
        )
    }

    /**
     * RSSI readings are received and discarded, so no event is produced for them.
     */
    override fun logRssiReceived(cardreaderIdentifier: BleCardreaderIdentifier, rssi: Int) {
        // Not logged.
    }

    /**
     * The signing name, error type and exception message are all ignored, including when the
     * nullable values are present.
     */
    override fun logSecureSessionAttestedKeySigningEvent(
        cardreaderConnectionId: CardreaderConnectionId,
        name: String,
        errorType: String?,
        exceptionMessage: String?
    ) {
        // Not logged.
    }


    override fun logSecureSessionFeatureOutputEvent(
        cardreaderConnectionId: CardreaderConnectionId,
        event: SecureSessionFeatureOutput
    ) {
        // Not logged.
    }

    /**
     * The serial text is stored exactly as received, next to the identifier text.
     */
    override fun logSerialNumber(cardreaderIdentifier: BleCardreaderIdentifier, serial: String) {
        log(
            SerialNumber(
                cardreaderIdentifier.toString(),
                serial
            )
        )
    }
}
