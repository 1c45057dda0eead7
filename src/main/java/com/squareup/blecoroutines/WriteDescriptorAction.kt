/*
 * Starts a write of one GATT descriptor and throws DESCRIPTOR_WRITE_FAILED, naming the service,
 * characteristic and descriptor UUIDs, when the write can't be started.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID

internal class WriteDescriptorAction(
  private val connection: GattClient,
  private val descriptor: BluetoothGattDescriptor,
  private val serviceUuid: UUID,
  private val characteristicUuid: UUID,
  private val descriptorUuid: UUID
): () -> Unit {
  override fun invoke() {
    // The UUIDs in the error are the ones passed in, not ones read from the descriptor.
    if (!connection.gatt.writeDescriptor(descriptor)) {
      throw BleError(
          Event.DESCRIPTOR_WRITE_FAILED, serviceUuid, characteristicUuid, descriptorUuid
      )
    }
  }
}
