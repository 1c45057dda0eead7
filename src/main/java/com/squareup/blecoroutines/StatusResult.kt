package com.squareup.blecoroutines

import android.bluetooth.BluetoothGatt

/**
 * The outcome of a bond change: the bond state before, the bond state after and the GATT status
 * (GATT_SUCCESS unless given). Written from its callers (BondManager, the bond polling, BleError);
 * the bonding files that import it from unnamed take this one (mobilepayments' unnamed.StatusResult
 * is another class).
 */
data class StatusResult(
  val previousBondState: Int,
  val bondState: Int,
  val status: Int = BluetoothGatt.GATT_SUCCESS,
)
