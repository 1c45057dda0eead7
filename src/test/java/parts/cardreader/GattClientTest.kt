package parts.cardreader

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothStatusCodes
import com.squareup.blecoroutines.BleError
import com.squareup.blecoroutines.Event
import com.squareup.blecoroutines.GattCallbackBroker
import com.squareup.blecoroutines.GattClient
import com.squareup.cardreader.ble.ConnectionError
import com.squareup.cardreader.ble.Error
import com.squareup.cardreader.ble.ManageConnectionWrite
import com.squareup.cardreader.ble.negotiateConnectionReaderBondStatus
import com.squareup.cardreader.ble.negotiateConnectionExchangeMtu
import com.squareup.cardreader.ble.negotiateConnectionResetTransport
import com.squareup.cardreader.ble.negotiateConnectionUpdateConnParams
import java.util.UUID
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBluetoothGatt
import unnamed.BluetoothDeviceHolder
import unnamed.CharacteristicReadResult
import unnamed.DataWriteMessage
import unnamed.GattCallbackAdapter

/**
 * The reader's GATT client (the connection steps of pairing run through it): each operation waits for its
 * callback through the broker, and a missing service, a failed status, a second operation while one
 * waits and a disconnect each end in the BleError the connection reports. The connection control
 * steps write their command (its byte is the command's place in the reader's list) through it, and the
 * connection's data write the reader's bytes. The system's callbacks reach the broker through the
 * program's GATT callback adapter, a notification with the value it came with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class GattClientTest {
  private val serviceUuid = UUID.fromString("1581EE61-0815-4B7C-B117-BED8758FEE7C")
  private val charUuid = UUID.fromString("EEE76878-4864-47AB-B5D7-3D6791A5725B")
  private val descUuid = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB")
  private val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55")
  private val gatt: BluetoothGatt = ShadowBluetoothGatt.newInstance(device)
  private val disconnected = CompletableDeferred<Int?>()
  private val broker = GattCallbackBroker(device.address, disconnected)
  private val client = GattClient(gatt, broker, null, BluetoothDeviceHolder(device))
  private val characteristic = BluetoothGattCharacteristic(
    charUuid,
    BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
      BluetoothGattCharacteristic.PROPERTY_NOTIFY,
    BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE,
  ).also {
    it.addDescriptor(BluetoothGattDescriptor(descUuid, BluetoothGattDescriptor.PERMISSION_WRITE))
  }

  init {
    val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    service.addCharacteristic(characteristic)
    shadowOf(gatt).addDiscoverableService(service)
    shadowOf(gatt).allowCharacteristicNotification(characteristic)
    // The program's GATT callback adapter: each callback becomes the event the broker routes.
    shadowOf(gatt).setGattCallback(GattCallbackAdapter(broker, null))
  }

  private fun error(block: suspend () -> Unit): BleError = runBlocking {
    try {
      block(); throw AssertionError("no BleError")
    } catch (e: BleError) {
      e
    }
  }

  @Test fun discoversReadsWritesAndSubscribes() = runBlocking {
    client.discoverServices()
    client.requestMtu()
    characteristic.value = byteArrayOf(1, 2)
    shadowOf(gatt).readIncomingCharacteristic(characteristic)
    assertArrayEquals(byteArrayOf(1, 2), client.readCharacteristic(serviceUuid, charUuid))
    characteristic.value = byteArrayOf(9)
    client.writeCharacteristic(characteristic)
    val notifications = client.subscribeToCharacteristic(serviceUuid, charUuid, descUuid)
    characteristic.value = byteArrayOf(5)
    shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic)
    // The platform object changes after the callback; the notification keeps what came.
    characteristic.value = byteArrayOf(6)
    val received = notifications.receive()
    assertEquals(charUuid, received.uuid)
    assertArrayEquals(byteArrayOf(5), received.value)
    // A characteristic keeps its first subscription.
    assertEquals(BleError(Event.ALREADY_SUBSCRIBED, characteristic = charUuid), error {
      client.subscribeToCharacteristic(serviceUuid, charUuid, descUuid)
    })
  }

  @Test fun connectionControlStepsWriteTheirCommandByte() = runBlocking {
    client.discoverServices()
    negotiateConnectionExchangeMtu(client, characteristic)
    assertArrayEquals(byteArrayOf(2), shadowOf(gatt).latestWrittenBytes)
    negotiateConnectionUpdateConnParams(client, characteristic)
    assertArrayEquals(byteArrayOf(3), shadowOf(gatt).latestWrittenBytes)
    negotiateConnectionResetTransport(client, characteristic)
    assertArrayEquals(byteArrayOf(7), shadowOf(gatt).latestWrittenBytes)
  }

  @Test fun missingServiceCharacteristicAndDescriptor() = runBlocking {
    client.discoverServices()
    val other = UUID.randomUUID()
    assertEquals(BleError(Event.SERVICE_MISSING, other), error { client.readCharacteristic(other, charUuid) })
    assertEquals(BleError(Event.CHARACTERISTIC_MISSING, serviceUuid, other), error { client.readCharacteristic(serviceUuid, other) })
    assertEquals(
      BleError(Event.DESCRIPTOR_MISSING, serviceUuid, charUuid, other),
      error { client.writeDescriptor(serviceUuid, charUuid, other, byteArrayOf(1)) },
    )
  }

  @Test fun discoveryAndMtuRequestsThatTheSystemRefusesFailAtOnce() = runBlocking {
    // No services to find and no callback: the system refuses both requests, so no callback will come.
    val refusing = GattClient(ShadowBluetoothGatt.newInstance(device), broker, null, BluetoothDeviceHolder(device))
    assertEquals(BleError(Event.SERVICE_DISCOVERY_FAILED), error { withTimeout(5_000) { refusing.discoverServices() } })
    assertEquals(BleError(Event.MTU_EXCHANGE_FAILED), error { withTimeout(5_000) { refusing.requestMtu() } })
    // The refused requests leave the connection free for the next one.
    client.discoverServices()
  }

  @Test fun aWriteTheSystemRefusesFailsAtOnce() = runBlocking {
    client.discoverServices()
    // The system refuses the write (busy), so no callback will come.
    shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.ERROR_GATT_WRITE_REQUEST_BUSY)
    assertEquals(
      BleError(Event.CHARACTERISTIC_WRITE_FAILED, serviceUuid, charUuid),
      error { withTimeout(5_000) { client.writeCharacteristic(characteristic) } },
    )
    // The refused write leaves the connection free for the next one.
    shadowOf(gatt).setWriteCharacteristicResult(BluetoothStatusCodes.SUCCESS)
    characteristic.value = byteArrayOf(4)
    client.writeCharacteristic(characteristic)
    assertArrayEquals(byteArrayOf(4), shadowOf(gatt).latestWrittenBytes)
  }

  @Test fun theConnectionWritesADataMessageToTheDataCharacteristic() = runBlocking {
    client.discoverServices()
    ManageConnectionWrite(client, characteristic, DataWriteMessage(byteArrayOf(0x10, 0x20, 0x30))).invoke(this)
    assertArrayEquals(byteArrayOf(0x10, 0x20, 0x30), shadowOf(gatt).latestWrittenBytes)
  }

  @Test fun theReaderBondStatusIsReadFromItsService() = runBlocking {
    client.discoverServices()
    characteristic.value = byteArrayOf(2)
    shadowOf(gatt).readIncomingCharacteristic(characteristic)
    assertEquals("BONDED_TO_CONNECTED_PEER", negotiateConnectionReaderBondStatus(client).toString())
    // A status the reader's list doesn't hold fails the connection with the value it read.
    characteristic.value = byteArrayOf(9)
    shadowOf(gatt).readIncomingCharacteristic(characteristic)
    val failure = runCatching { negotiateConnectionReaderBondStatus(client) }.exceptionOrNull()
    assertEquals(ConnectionError(Error.INVALID_BOND_STATUS, 9), failure)
  }

  @Test fun busyFailedStatusOtherDeviceAndDisconnect() = runBlocking {
    // A connection whose callbacks are not handed on: the test hands the broker each event.
    val quietGatt = ShadowBluetoothGatt.newInstance(device)
    val service = BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY)
    service.addCharacteristic(characteristic)
    shadowOf(quietGatt).addDiscoverableService(service)
    shadowOf(quietGatt).setGattCallback(object : BluetoothGattCallback() {})
    quietGatt.discoverServices()
    val closed = CompletableDeferred<Int?>()
    val quietBroker = GattCallbackBroker(device.address, closed)
    val quiet = GattClient(quietGatt, quietBroker, null, BluetoothDeviceHolder(device))

    val read = async(start = CoroutineStart.UNDISPATCHED) {
      runCatching { quiet.readCharacteristic(serviceUuid, charUuid) }.exceptionOrNull()
    }
    // One operation at a time: a second one while the read waits is refused.
    assertEquals(BleError(Event.BLE_BUSY), error { quiet.requestMtu() })
    // A callback for another device is dropped; the read still waits for its own.
    val otherGatt = ShadowBluetoothGatt.newInstance(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("66:77:88:99:AA:BB"))
    quietBroker.onEvent(CharacteristicReadResult(otherGatt, characteristic, BluetoothGatt.GATT_SUCCESS))
    assertEquals(false, read.isCompleted)
    quietBroker.onEvent(CharacteristicReadResult(quietGatt, characteristic, BluetoothGatt.GATT_FAILURE))
    assertEquals(
      BleError(Event.CHARACTERISTIC_READ_FAILED, serviceUuid, charUuid, gattStatus = BluetoothGatt.GATT_FAILURE),
      read.await(),
    )
    // A disconnect while an operation waits ends it with the disconnect's status; later ones are refused.
    val mtu = async(start = CoroutineStart.UNDISPATCHED) { runCatching { quiet.requestMtu() }.exceptionOrNull() }
    closed.complete(8)
    assertEquals(BleError(Event.GATT_DISCONNECTED, gattStatus = 8), mtu.await())
    assertEquals(BleError(Event.ALREADY_DISCONNECTED), error { quiet.requestMtu() })
  }
}
