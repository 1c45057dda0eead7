/*
 * Callback contract for reporting reader and SDK events to a single listener. Each call carries
 * the outcome of one event: discovery results, connection changes and failures, reader or session
 * errors, reboot attempts, battery, device info, event-record operations, signal strength and
 * buzzer changes. Implementations receive plain values or causes and decide how to publish them.
 */
package com.stripe.core.bbpos.hardware

import com.stripe.core.hardware.Reader
import com.stripe.hardware.status.ConnectFailureCause
import com.stripe.hardware.status.DisconnectCause
import com.stripe.hardware.status.ReaderBatteryStatus
import com.stripe.hardware.status.ReaderException
import com.stripe.hardware.reactive.ReaderInfo
import com.stripe.hardware.status.RebootCause
import com.stripe.stripeterminal.external.models.ExternalUsbChannel

/**
 * An interface to listen for reader & SDK status updates.
 */
interface ReaderStatusListener {
    fun handleReaderDiscovery(readers: Set<Reader>)

    fun handleReaderConnect(reader: Reader)

    /**
     * Callers may omit the cause, and it then defaults to UNKNOWN. The connect-failure callback
     * below does the same.
     */
    fun handleReaderDisconnect(cause: DisconnectCause = DisconnectCause.UNKNOWN)

    fun handleReaderConnectFailure(cause: ConnectFailureCause = ConnectFailureCause.UNKNOWN)

    fun handleReaderException(e: ReaderException)

    /**
     * Takes the same exception type as reader exceptions, but reports it through a separate
     * channel so the two sources stay distinct.
     */
    fun handleSessionException(e: ReaderException)

    fun handleReaderRebootAttempt(success: Boolean, cause: RebootCause)

    fun handleDeviceBusy()

    fun handleSessionInitialized()

    fun handleLowBattery(batteryStatus: ReaderBatteryStatus)

    fun handleDeviceInfo(info: ReaderInfo)

    fun handleEventRecord(tlv: String)

    fun handleEraseEventRecord(success: Boolean)

    fun handleExternalChannelReaderDisconnect(reason: ExternalUsbChannel.DisconnectReason)

    fun handleRssi(rssi: Int)

    /**
     * A failed signal read reports only a message, with no numeric value.
     */
    fun handleRssiFailed(message: String)

    fun handleSetBuzzerVolume(success: Boolean)
}
