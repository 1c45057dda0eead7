package com.squareup.cardreader.ble

import unnamed.BluetoothUuids
import unnamed.GattConnection
import unnamed.ValueBase

internal suspend fun negotiateConnectionCommsVersion(connection: GattConnection): ByteArray? {
  val characteristic = ValueBase.readServiceCharacteristic(connection, BluetoothUuids.COMMS_VERSION_UUID)
  // Returns the raw bytes with no decoding; the result may be null.
  return characteristic.value
}
