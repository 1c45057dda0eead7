/*
 * Wraps one connected BluetoothGatt in suspending GATT operations that fail by throwing BleError.
 * Each operation hands an action object to the shared GattCallbackBroker through
 * runAndWaitForCallback, typed by the callback result it expects. It suspends until that result
 * arrives, then checks its status against GATT_SUCCESS. Characteristic and descriptor lookups read
 * the services cached on the gatt, so discoverServices has to have completed first. Subscriptions
 * register a channel in the broker's characteristicChannels map, keyed by characteristic UUID.
 */
package com.squareup.blecoroutines

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import java.util.UUID
import kotlinx.coroutines.channels.Channel
import logcat.LogPriority
import logcat.logcat
import unnamed.BluetoothDeviceHolder
import unnamed.CharacteristicReadResult
import unnamed.CharacteristicWriteResult
import unnamed.GattConnection
import unnamed.MtuResult
import unnamed.OnDescriptorWrite
import unnamed.OnServicesDiscovered

internal class GattClient(
    val gatt: BluetoothGatt,
    val stateHandler: GattCallbackBroker,
    val callbacks: Any?,
    val device: BluetoothDeviceHolder
) : GattConnection {

  suspend fun discoverServices() {
    // The type argument picks which callback result ends the wait; only its status is used here.
    val status = stateHandler.runAndWaitForCallback<OnServicesDiscovered>(DiscoverServicesAction(this)).status

    if (status != BluetoothGatt.GATT_SUCCESS) {
      throw BleError(Event.SERVICE_DISCOVERY_FAILED)
    }
  }

  fun findCharacteristic(
      serviceUuid: UUID,
      characteristicUuid: UUID
  ): BluetoothGattCharacteristic {
    // Lookups are synchronous and use the gatt's cached services; getService gives null until
    // discovery has found the service, which surfaces here as SERVICE_MISSING.
    val service = gatt.getService(serviceUuid) ?: throw BleError(
        Event.SERVICE_MISSING,
        serviceUuid
    )
    return service.getCharacteristic(characteristicUuid) ?: throw BleError(
        Event.CHARACTERISTIC_MISSING,
        serviceUuid,
        characteristicUuid
    )
  }

  suspend fun readCharacteristic(serviceUuid: UUID, characteristicUuid: UUID): ByteArray {
    val characteristic = findCharacteristic(serviceUuid, characteristicUuid)

    val result = stateHandler.runAndWaitForCallback<CharacteristicReadResult>(
      ReadCharacteristicAction(this, characteristic, serviceUuid, characteristicUuid)
    )

    // On a non-success status no value is returned; the gatt status travels in the error instead.
    if (result.status != BluetoothGatt.GATT_SUCCESS) {
      throw BleError(
          Event.CHARACTERISTIC_READ_FAILED,
          service = serviceUuid,
          characteristic = characteristicUuid,
          gattStatus = result.status
      )
    }

    return result.value
  }

  suspend fun requestMtu() {
    val status = stateHandler.runAndWaitForCallback<MtuResult>(RequestMtuAction(this)).status

    // A failed MTU request is only logged, not thrown, so callers continue as if it had succeeded.
    if (status != BluetoothGatt.GATT_SUCCESS) {
      logcat(LogPriority.VERBOSE) { "Requesting MTU failed with status $status" }
    }
  }

  suspend fun subscribeToCharacteristic(
      serviceUuid: UUID,
      characteristicUuid: UUID,
      descriptorUuid: UUID
  ): Channel<BluetoothGattCharacteristic> {
    val characteristic = findCharacteristic(serviceUuid, characteristicUuid)

    // Notifications are enabled locally first, then on the remote side by the descriptor write
    // below; both must succeed before a channel is created.
    if (!gatt.setCharacteristicNotification(characteristic, true)) {
      throw BleError(Event.CHARACTERISTIC_SUBSCRIBE_FAILED)
    }

    // writeDescriptor repeats the characteristic lookup and throws its own errors, so failures
    // here surface as DESCRIPTOR_MISSING or DESCRIPTOR_WRITE_FAILED.
    writeDescriptor(
        serviceUuid,
        characteristicUuid,
        descriptorUuid,
        BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
    )

    // With UNLIMITED capacity, sending into the channel never suspends; unread notifications stay
    // buffered.
    val channel = Channel<BluetoothGattCharacteristic>(Channel.UNLIMITED)
    val channels = stateHandler.characteristicChannels

    // This check runs after both enable steps, so a repeated call still writes the descriptor
    // before throwing ALREADY_SUBSCRIBED. The key is the characteristic UUID alone, so equal UUIDs
    // under two services count as one subscription.
    if (channels.containsKey(characteristicUuid)) {
      throw BleError(Event.ALREADY_SUBSCRIBED, characteristic = characteristicUuid)
    } else {
      channels[characteristicUuid] = channel
    }

    return channel
  }

  suspend fun writeCharacteristic(characteristic: BluetoothGattCharacteristic) {
    // The service and characteristic UUIDs put into an error are read from the passed
    // characteristic itself.
    val status = stateHandler.runAndWaitForCallback<CharacteristicWriteResult>(
      WriteCharacteristicAction(this, characteristic)
    ).status

    if (status != BluetoothGatt.GATT_SUCCESS) {
      throw BleError(
          Event.CHARACTERISTIC_WRITE_FAILED,
          service = characteristic.service.uuid,
          characteristic = characteristic.uuid,
          gattStatus = status
      )
    }
  }

  suspend fun writeDescriptor(
      serviceUuid: UUID,
      characteristicUuid: UUID,
      descriptorUuid: UUID,
      value: ByteArray
  ) {
    val characteristic = findCharacteristic(serviceUuid, characteristicUuid)

    val descriptor = characteristic.getDescriptor(descriptorUuid)
        ?: throw BleError(
            Event.DESCRIPTOR_MISSING,
            service = serviceUuid,
            characteristic = characteristicUuid,
            descriptor = descriptorUuid
        )

    // The value is stored on the descriptor object before the action is built, so the action
    // receives a descriptor that already carries it.
    descriptor.value = value
    val status =
      stateHandler.runAndWaitForCallback<OnDescriptorWrite>(
        WriteDescriptorAction(this, descriptor, serviceUuid, characteristicUuid, descriptorUuid)
      )
          .status

    if (status != BluetoothGatt.GATT_SUCCESS) {
      throw BleError(
          Event.DESCRIPTOR_WRITE_FAILED,
          service = serviceUuid,
          characteristic = characteristicUuid,
          descriptor = descriptorUuid,
          gattStatus = status
      )
    }
  }
}
