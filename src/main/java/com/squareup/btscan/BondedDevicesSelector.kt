/*
 * Returns the adapter's bonded devices unchanged, for use as a selector function.
 */
package com.squareup.btscan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

private object BondedDevicesSelector : (BluetoothAdapter) -> Set<BluetoothDevice> {
  override fun invoke(adapter: BluetoothAdapter): Set<BluetoothDevice> {
    return adapter.bondedDevices
  }
}
