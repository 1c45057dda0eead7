package com.squareup.cardreader.ble

import android.bluetooth.BluetoothGattCharacteristic
import unnamed.BluetoothUuids
import unnamed.GattConnection
import unnamed.readCharacteristic

internal suspend fun readBondStatus(connection: GattConnection): R12Gatt.BondStatus {
  val characteristic = connection.readCharacteristic(BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_D) as BluetoothGattCharacteristic
  // The bond status is a single unsigned byte indexing into the known statuses.
  val bondStatusValue = characteristic.getIntValue(17, 0)
  // A byte beyond the known entries fails the connection instead of guessing a status, and the raw
  // value goes with the error.
  return BondStatusEntries.bondStatusEntries.getOrNull(bondStatusValue)
      ?: throw ConnectionError(Error.INVALID_BOND_STATUS, bondStatusValue)
}
