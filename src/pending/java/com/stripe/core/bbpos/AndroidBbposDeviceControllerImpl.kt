/*
 * Android-specific device controller that sends Bluetooth and serial connection requests to the
 * wrapped BBDeviceController, logging each call's name at debug level first. All constructor
 * dependencies go unchanged to the shared base class. The USB channel factory defaults to the
 * proxy's companion factory, so callers supply one only to use a different factory.
 */
package com.stripe.core.bbpos

import android.bluetooth.BluetoothDevice
import com.stripe.bbpos.bbdevice.BBDeviceController
import com.stripe.core.bbpos.mappers.DeviceInfoCache
import com.stripe.hardware.ButtonRect
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import kotlinx.coroutines.CoroutineScope

internal class AndroidBbposDeviceControllerImpl(
    controller: BBDeviceController,
    cache: DeviceInfoCache,
    config: BbposDeviceControlConfig,
    scope: CoroutineScope,
    logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>,
    bbposExternalUsbChannelFactory: BbposExternalUsbChannelFactory =
        BbposExternalUsbProxy.Factory
) : BbposDeviceControllerImpl(
    controller = controller,
    cache = cache,
    config = config,
    scope = scope,
    logger = logger,
    bbposExternalUsbChannelFactory = bbposExternalUsbChannelFactory,
) {

    override fun connectBt(bluetoothDevice: BluetoothDevice) {
        logger.d("connectBT")
        controller.connectBT(bluetoothDevice)
    }

    override fun disconnectBt() {
        logger.d("disconnectBT")
        controller.disconnectBT()
    }

    /**
     * A serial disconnect is done by stopping the serial session on the controller, the
     * counterpart of startSerial.
     */
    override fun disconnectSerial() {
        logger.d("disconnectSerial")
        controller.stopSerial()
    }

    override fun setPinPadButtons(
        zero: ButtonRect,
        one: ButtonRect,
        two: ButtonRect,
        three: ButtonRect,
        four: ButtonRect,
        five: ButtonRect,
        six: ButtonRect,
        seven: ButtonRect,
        eight: ButtonRect,
        nine: ButtonRect,
        backspace: ButtonRect,
        cancel: ButtonRect,
        enter: ButtonRect
    ) {
        TODO("Not yet implemented")
    }

    /**
     * A null name list stays null when converted, and a list such as listOf("A", "B") becomes
     * arrayOf("A", "B"). The timeout is passed on unchanged.
     */
    override fun startBtScan(deviceName: List<String>?, scanTimeout: Int) {
        logger.d("startBTScan")

        // need to translate from List<String>? to Array<String>? for BBPOS
        val deviceNameArray = deviceName?.toTypedArray()

        controller.startBTScan(deviceNameArray, scanTimeout)
    }

    override fun startSerial() {
        logger.d("startSerial")
        controller.startSerial()
    }

    override fun stopBtScan() {
        logger.d("stopBTScan")
        controller.stopBTScan()
    }
}
