/*
 * Returns the adapter's bonded devices unchanged, exactly as BondedDevicesSelector does.
 */
package com.squareup.btscan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice

private object UnpairBondedDevicesSelector : (BluetoothAdapter) -> Set<BluetoothDevice> {
  override fun invoke(adapter: BluetoothAdapter): Set<BluetoothDevice> {
    return adapter.bondedDevices
  }
}
