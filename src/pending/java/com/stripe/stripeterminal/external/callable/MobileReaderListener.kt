package com.stripe.stripeterminal.external.callable

import com.stripe.stripeterminal.external.models.BatteryStatus
import com.stripe.stripeterminal.external.models.PaymentIntent
import com.stripe.stripeterminal.external.models.PaymentOption
import com.stripe.stripeterminal.external.models.QrCodeDisplayData
import com.stripe.stripeterminal.external.models.ReaderDisplayMessage
import com.stripe.stripeterminal.external.models.ReaderInputOptions
import com.stripe.stripeterminal.external.models.ReaderSoftwareUpdate
import com.stripe.stripeterminal.external.models.TerminalException

/**
 * An interface that defines callbacks and events to be handled when interacting with a
 * [com.stripe.stripeterminal.external.models.Reader].
 */
interface MobileReaderListener :
    ReaderListenable,
    ReaderReconnectionListener,
    ReaderDisconnectListener {
    /**
     * A callback that is fired when a software update starts installing.
     *
     * @see Cancelable
     *
     * @param update The software update that is being installed.
     * @param cancelable Handle used to cancel the update.
     *
     */
    fun onStartInstallingUpdate(
        update: ReaderSoftwareUpdate,
        cancelable: Cancelable
    )

    /**
     * A callback that is fired when reader software update progress has changed.
     *
     * @param progress The overall update progress.
     */
    fun onReportReaderSoftwareUpdateProgress(progress: Float)

    /**
     * A callback that is fired when the reader software update has finished installing, or when the
     * update fails to install.
     *
     * @param update The result of the software update.
     * @param e The error (if one occurred) that interrupted the update process.
     */
    fun onFinishInstallingUpdate(
        update: ReaderSoftwareUpdate?,
        e: TerminalException?
    )

    /**
     * A callback that is fired when a software update is available for the reader.
     *
     * @param update The software update that is available.
     */
    fun onReportAvailableUpdate(update: ReaderSoftwareUpdate)

    /**
     * A callback that is fired when the reader reports a low battery.
     */
    fun onReportLowBatteryWarning()

    /**
     * A callback that is fired when the reader’s battery level has been updated.
     *
     * @param batteryLevel  The reader's battery level.
     * @param batteryStatus The battery health status.
     * @param isCharging    `true` if the reader is currently charging. `false` otherwise.
     */
    fun onBatteryLevelUpdate(
        batteryLevel: Float,
        batteryStatus: BatteryStatus,
        isCharging: Boolean
    )

    /**
     * A callback that is called when the reader requests that the user display an input.
     *
     * @param options The input options that the reader is requesting.
     */
    fun onRequestReaderInput(options: ReaderInputOptions)

    /**
     * A callback that is called when the reader requests that a message be displayed to the user.
     *
     * @param message The message that the reader requests be displayed.
     */
    fun onRequestReaderDisplayMessage(message: ReaderDisplayMessage)

    /**
     * A callback that is called when the payment option selection is required by the user.
     *
     * @param paymentIntent The current payment intent
     * @param availablePaymentOptions The available payment options (payment methods) to select from.
     * @param callback A callback used to report the selected payment option.
     */
    fun onPaymentMethodSelectionRequired(
        paymentIntent: PaymentIntent,
        availablePaymentOptions: List<PaymentOption>,
        callback: PaymentMethodSelectionCallback
    )

    /**
     * A callback to be called when a QR code needs to be displayed to the user in order to complete
     * the desired transaction.
     *
     * @param paymentIntent The [PaymentIntent] associated with the payment.
     * @param qrData The data of the QR code to be displayed.
     * @param callback A callback designed for users to confirm that the qr code has been displayed.
     */
    fun onQrCodeDisplayRequired(
        paymentIntent: PaymentIntent,
        qrData: QrCodeDisplayData,
        callback: QrCodeDisplayCallback
    )
}
