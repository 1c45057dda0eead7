/*
 * Wraps the system Bluetooth adapter to report whether Bluetooth is usable, list bonded devices
 * and remove a bond by address. Adapter reads go through runWithAdapter, which holds one shared
 * lock and yields null without an adapter; callers turn that null into false or an empty set.
 */
package com.squareup.btscan

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import logcat.LogPriority
import logcat.logcat
import unnamed.BluetoothDependencies
import unnamed.BluetoothDeviceHolder
import unnamed.CompositeStub

public class RealBluetoothUtils internal constructor(
  val application: Application,
  private val bluetoothManager: BluetoothManager,
  internal val dependencies: BluetoothDependencies,
  compositeStub: CompositeStub,
) {
  /**
   * Shared by every runWithAdapter call, so adapter blocks run one at a time.
   */
  private val lock = Any()

  /** The Bluetooth permission's answers, which a BLE connection waits on (BleConnector). */
  @JvmField internal val scope = dependencies.bluetoothPermissionGranted

  public fun isBluetoothEnabled(): Boolean {
    // A missing adapter gives false rather than throwing.
    return hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) &&
      bluetoothManager.adapter?.isEnabled ?: false
  }

  public fun getBondedDevices(): Set<BluetoothDeviceHolder> {
    return runWithAdapter { this.bondedDevices }
      ?.map { device -> BluetoothDeviceHolder(bluetoothManager.adapter.getRemoteDevice(device.address)) }
      ?.toSet() ?: emptySet()
  }

  public fun unpairDevice(address: String): Boolean {
    val bondedDevices = runWithAdapter { this.bondedDevices }
    // With Bluetooth off or no adapter, no address is searched and false is returned.
    if (isBluetoothEnabled() && bondedDevices != null) {
      for (device in bondedDevices) {
        // Only the first exact address match is tried, and its result is returned at once.
        if (device.address != address) continue
        try {
          // removeBond is hidden from the public SDK, so it is reached through reflection.
          return BluetoothDevice::class.java.getMethod("removeBond")
            .invoke(device) as Boolean
        } catch (e: Exception) {
          logcat(LogPriority.VERBOSE) { "Removing bond has been failed. ${e.message}" }
          return false
        }
      }
    }
    return false
  }

  public fun <T : Any> runWithAdapter(
    block: BluetoothAdapter.() -> T?,
  ): T? = synchronized(lock) {
    bluetoothManager.adapter?.block()
  }

  public fun hasSystemFeature(feature: String): Boolean =
    bluetoothManager.adapter != null && application.packageManager.hasSystemFeature(feature)

}
