package com.squareup.blecoroutines

import android.bluetooth.BluetoothDevice.BOND_BONDING
import android.bluetooth.BluetoothGatt.GATT_SUCCESS
import kotlinx.coroutines.delay
import unnamed.BluetoothDeviceHolder

// Checks the bond state once a second until the device is no longer bonding.
internal suspend fun BluetoothDeviceHolder.pollBondState(startingBondState: Int): StatusResult {
  // Any state other than bonding, including none, ends the loop.
  while (bluetoothDevice!!.bondState == BOND_BONDING) {
    // Cancellable, so cancelling the caller stops the polling.
    delay(1000)
  }
  // Status is always GATT_SUCCESS; the final bond state carries the outcome.
  return StatusResult(startingBondState, bluetoothDevice!!.bondState, GATT_SUCCESS)
}
