/*
 * Sits between Bluetooth device callbacks and two listeners. Each callback is first passed
 * unchanged to the wrapped payment collection listener and then turned into a reader status event.
 * A connection turns the device into a Bluetooth reader, and a disconnection maps its reason to a
 * disconnect cause. Scan results are converted, filtered and reported as a set.
 */
package com.stripe.stripeterminal.internal.common.adapter

import android.bluetooth.BluetoothDevice
import com.stripe.core.bbpos.hardware.BbposPaymentCollectionListener
import com.stripe.core.bbpos.hardware.ReaderStatusListener
import com.stripe.core.bbpos.hardware.api.DisconnectReason
import com.stripe.core.hardware.Reader
import com.stripe.logging.terminal.log.SimpleLogger
import com.stripe.loggingmodels.ApplicationTrace
import com.stripe.loggingmodels.ApplicationTraceResult
import com.stripe.stripeterminal.internal.common.discovery.BbposBluetoothDiscoveryFilter
import com.stripe.stripeterminal.internal.common.makers.ReaderMaker

/**
 * Forwards Bluetooth device callbacks to the wrapped [BbposPaymentCollectionListener] and reports
 * reader connection, disconnection and discovery to the [ReaderStatusListener].
 */
internal class AndroidSdkDeviceListenerWrapper(
  // DeviceListenerWrapper is bbpos abstraction which allows interception of bbpos events
  deviceListenerWrapper: BbposPaymentCollectionListener,
  // ReaderStatusListener is bbpos abstraction which allows to signal reader status changes
  readerStatusListener: ReaderStatusListener,
  private val discoveryFilter: BbposBluetoothDiscoveryFilter,
  logger: SimpleLogger<ApplicationTrace, ApplicationTraceResult>
) : CommonTerminalSdkDeviceListenerWrapper(deviceListenerWrapper, readerStatusListener, logger) {

  /**
   * The connected device goes through fromBluetoothDevice, not the OrNull variant that scans use,
   * because a connect always reports a reader.
   */
  override fun onBtConnected(connectedDevice: BluetoothDevice) {
    deviceListenerWrapper.onBtConnected(connectedDevice)
    logger.i("onBTConnected")
    val reader: Reader.BluetoothReader = ReaderMaker.fromBluetoothDevice(connectedDevice)
    readerStatusListener.handleReaderConnect(reader)
  }

  override fun onBtDisconnected(disconnectReason: DisconnectReason) {
    // The wrapped listener is forwarded to before logging and signalling, so it sees the
    // disconnect first.
    deviceListenerWrapper.onBtDisconnected(disconnectReason)
    logger.i("onBTDisconnected")
    readerStatusListener.handleReaderDisconnect(disconnectReason.toDisconnectCause())
  }

  override fun onBtReturnScanResults(foundDevices: List<BluetoothDevice>) {
    deviceListenerWrapper.onBtReturnScanResults(foundDevices)
    // Devices that fromBluetoothDeviceOrNull rejects are dropped before the filter runs, and toSet
    // removes duplicate readers. For example, three devices with one unrecognised give at most two
    // readers.
    readerStatusListener.handleReaderDiscovery(
      discoveryFilter
        .filterDevices(foundDevices.mapNotNull { ReaderMaker.fromBluetoothDeviceOrNull(it) }).toSet()
    )
  }
}
