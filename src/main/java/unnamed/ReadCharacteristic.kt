package unnamed

import android.bluetooth.BluetoothGattCharacteristic
import com.squareup.blecoroutines.GattClient
import java.util.UUID

/**
 * Reads one of the reader's characteristics, in its service ([BluetoothUuids.CUSTOM_SERVICE_UUID_B],
 * the one service of the reader's own that the tree names), and gives the characteristic holding the
 * value read, for the connection steps to decode. Written from its callers, which name it three
 * ways: `connection.readCharacteristic(uuid)`, `CiTestParser.readCharacteristic(connection, uuid)`
 * and `ValueBase.readServiceCharacteristic(connection, uuid)`.
 */
internal suspend fun GattConnection.readCharacteristic(characteristicUuid: UUID): BluetoothGattCharacteristic {
  val client = this as GattClient
  val value = client.readCharacteristic(BluetoothUuids.CUSTOM_SERVICE_UUID_B, characteristicUuid)
  // The read above has found the service and characteristic, or thrown.
  return client.gatt.getService(BluetoothUuids.CUSTOM_SERVICE_UUID_B).getCharacteristic(characteristicUuid)
    .also { it.value = value }
}
