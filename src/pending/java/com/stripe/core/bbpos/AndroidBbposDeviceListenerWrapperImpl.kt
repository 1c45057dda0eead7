/*
 * Receives the device library's Bluetooth, serial and barcode callbacks and passes the
 * connection-related ones to the DeviceListenerWrapper held by the base class. Bluetooth connect,
 * disconnect and scan results reach the listener. Serial connect and disconnect are logged at info
 * level and then forwarded, while a serial reset is only logged. The remaining callbacks have
 * empty bodies, so state changes, pairing requests, RSSI results, scan stop or timeout and barcode
 * events go no further.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.hardware.api.DeviceListenerWrapper
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlin.to

internal class AndroidBbposDeviceListenerWrapperImpl(
    listener: DeviceListenerWrapper,
    deviceInfoCache: DeviceInfoCache,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
) : BbposDeviceListenerWrapperImpl(
    listener = listener,
    deviceInfoCache = deviceInfoCache,
    logger = logger,
) {
    override fun onBTConnected(device: BluetoothDevice) {
        listener.onBtConnected(device)
    }

    override fun onBTDidUpdateState(oldState: Int, newState: Int) {
    }

    // The library's disconnect reason is mapped to its proto form by toDisconnectReasonProto; the
    // message text is not passed on.
    override fun onBTDisconnected(reason: BBDeviceController.DisconnectReason, message: String) {
        listener.onBtDisconnected(
            reason = toDisconnectReasonProto(reason),
        )
    }

    override fun onBTRequestPairing() {
    }

    override fun onBTReturnReadRSSIResult(
        result: BBDeviceController.ReadRSSIResult,
        rssi: Int,
        message: String
    ) {
    }

    override fun onBTReturnScanResults(devices: List<BluetoothDevice>) {
        listener.onBtReturnScanResults(
            devices = devices
        )
    }

    override fun onBTScanStopped() {
    }

    override fun onBTScanTimeout() {
    }

    override fun onBarcodeReaderConnected() {
    }

    override fun onBarcodeReaderDisconnected() {
    }

    override fun onReturnBarcode(barcode: String?) {
    }

    override fun onSerialConnected() {
        logger.i("onSerialConnected")
        listener.onSerialConnected()
    }

    // The reason and message go only to the log, because the listener call takes no arguments.
    override fun onSerialDisconnected(reason: BBDeviceController.DisconnectReason, message: String) {
        logger.i(
            "onSerialDisconnected",
            "reason" to reason,
            "message" to message
        )

        listener.onSerialDisconnected()
    }

    override fun onSerialReset(reason: BBDeviceController.DisconnectReason, message: String) {
        logger.i(
            "onSerialReset",
            "reason" to reason,
            "message" to message
        )
    }
}
