/*
 * Stand-in for a Square Reader's (R12) GATT server over BLE, and for the phone's bonding with it, wired for every run by
 * src/test/resources/robolectric.properties (this shadow of BluetoothGatt; BluetoothPrinterSockets, the BluetoothDevice
 * shadow, hands createBond here). A GATT connection the phone opens to a reader switched on (AdvertisingSquareReaders)
 * connects, and the reader answers as an R12 does, each answer a moment after the request on its own thread: the MTU
 * asked for; its services (the reader's service, BluetoothUuids.CUSTOM_SERVICE_UUID_B, and Device Information); reads
 * of its service version (1), serial number, hardware revision, bond status (not bonded until the phone bonds with it,
 * then bonded to the connected peer) and comms version (the protocol versions libcardreader's stand-in speaks, one byte
 * each); writes to its connection control and data characteristics; notification subscriptions (it sends none: its
 * libcardreader side is the stand-in in stubs/cardreader). The phone's bond with it succeeds: the device's bond state
 * goes to bonding, then bonded, each broadcast as Android does (ACTION_BOND_STATE_CHANGED). A reader paired to another
 * host drops the phone's connection (drop). A connection to any other device is left to Robolectric's own BluetoothGatt
 * shadow.
 */
package standins

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.content.Intent
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.shadows.ShadowBluetoothGatt
import unnamed.BluetoothUuids

@Implements(BluetoothGatt::class)
class SquareReaderGatt : ShadowBluetoothGatt() {
  @RealObject private lateinit var gatt: BluetoothGatt

  private val address get() = gatt.device.address
  private val readerServices by lazy { readerServices() }
  /** Whether this connection is to a Square Reader switched on nearby; any other device is Robolectric's own. */
  private val reader get() = AdvertisingSquareReaders.isOn(address)

  /** The phone's connection reaches the reader when it is switched on nearby. */
  override fun setGattCallback(callback: BluetoothGattCallback) {
    super.setGattCallback(callback)
    if (AdvertisingSquareReaders.isOn(address)) {
      connected[address] = this
      answer { it.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED) }
    }
  }

  @Implementation
  override fun requestMtu(mtu: Int): Boolean = if (!reader) super.requestMtu(mtu) else answer { it.onMtuChanged(gatt, mtu, BluetoothGatt.GATT_SUCCESS) }

  @Implementation
  override fun discoverServices(): Boolean = if (!reader) super.discoverServices() else answer { it.onServicesDiscovered(gatt, BluetoothGatt.GATT_SUCCESS) }

  @Implementation
  override fun getServices(): List<BluetoothGattService> = if (!reader) super.getServices() else readerServices

  @Implementation
  override fun getService(uuid: UUID): BluetoothGattService? = if (!reader) super.getService(uuid) else readerServices.firstOrNull { it.uuid == uuid }

  @Implementation
  override fun readCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean {
    if (!reader) return super.readCharacteristic(characteristic)
    val value = when (characteristic.uuid) {
      BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_E -> byteArrayOf(1)
      BluetoothUuids.SERIAL_NUMBER_UUID -> SERIAL_NUMBER.toByteArray()
      BluetoothUuids.HARDWARE_REVISION_UUID -> HARDWARE_REVISION.toByteArray()
      // R12Gatt.BondStatus: 0 NOT_BONDED, 2 BONDED_TO_CONNECTED_PEER.
      BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_D -> byteArrayOf(if (address in bonded) 2 else 0)
      BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_G -> byteArrayOf(2, 12, 20)
      else -> return false
    }
    return answer {
      characteristic.value = value
      it.onCharacteristicRead(gatt, characteristic, BluetoothGatt.GATT_SUCCESS)
    }
  }

  @Implementation
  override fun writeCharacteristic(characteristic: BluetoothGattCharacteristic): Boolean =
    if (!reader) super.writeCharacteristic(characteristic) else answer { it.onCharacteristicWrite(gatt, characteristic, BluetoothGatt.GATT_SUCCESS) }

  @Implementation
  override fun writeDescriptor(descriptor: BluetoothGattDescriptor): Boolean =
    if (!reader) super.writeDescriptor(descriptor) else answer { it.onDescriptorWrite(gatt, descriptor, BluetoothGatt.GATT_SUCCESS) }

  @Implementation
  override fun setCharacteristicNotification(characteristic: BluetoothGattCharacteristic, enable: Boolean): Boolean =
    if (!reader) super.setCharacteristicNotification(characteristic, enable) else true

  @Implementation
  override fun disconnect() {
    if (!reader) return super.disconnect()
    connected.remove(address, this)
    answer { it.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED) }
  }

  /** The reader's answer to the callback, after its round trip. */
  private fun answer(reply: (BluetoothGattCallback) -> Unit): Boolean {
    val callback = gattCallback ?: return false
    air.schedule({ reply(callback) }, 20, TimeUnit.MILLISECONDS)
    return true
  }

  companion object {
    const val SERIAL_NUMBER = "R12-STANDIN-0001"
    const val HARDWARE_REVISION = "R12C"
    private val air = Executors.newSingleThreadScheduledExecutor { Thread(it, "Square Reader GATT").apply { isDaemon = true } }
    /** The readers the phone has bonded with. */
    private val bonded = ConcurrentHashMap.newKeySet<String>()

    /** The phone's open connection to each reader. */
    private val connected = ConcurrentHashMap<String, SquareReaderGatt>()

    /** The reader at [address] drops the phone's connection, if it has one. */
    fun drop(address: String) {
      val connection = connected.remove(address) ?: return
      connection.answer { it.onConnectionStateChange(connection.gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_DISCONNECTED) }
    }

    /** The phone bonds with the reader at [device]'s address, when it is switched on: false otherwise. */
    fun bond(device: BluetoothDevice): Boolean {
      if (!AdvertisingSquareReaders.isOn(device.address)) return false
      shadowOf(device).setBondState(BluetoothDevice.BOND_BONDING)
      broadcast(device, BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING)
      air.schedule({
        bonded += device.address
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        broadcast(device, BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED)
      }, 20, TimeUnit.MILLISECONDS)
      return true
    }

    private fun broadcast(device: BluetoothDevice, previous: Int, state: Int) {
      RuntimeEnvironment.getApplication().sendBroadcast(Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
        .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous)
        .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state))
    }

    private fun readerServices(): List<BluetoothGattService> {
      val reader = BluetoothGattService(BluetoothUuids.CUSTOM_SERVICE_UUID_B, BluetoothGattService.SERVICE_TYPE_PRIMARY)
      for (uuid in listOf(BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_D, BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_E,
        BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_F, BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_G,
        BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_H, BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_I,
        BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_J, BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_K,
        BluetoothUuids.CUSTOM_CHARACTERISTIC_UUID_L)) {
        val characteristic = BluetoothGattCharacteristic(uuid,
          BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE or
            BluetoothGattCharacteristic.PROPERTY_NOTIFY,
          BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE)
        characteristic.addDescriptor(BluetoothGattDescriptor(BluetoothUuids.CLIENT_CONFIG_DESCRIPTOR_UUID,
          BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
        reader.addCharacteristic(characteristic)
      }
      val info = BluetoothGattService(BluetoothUuids.DEVICE_INFO_SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
      for (uuid in listOf(BluetoothUuids.SERIAL_NUMBER_UUID, BluetoothUuids.HARDWARE_REVISION_UUID)) {
        info.addCharacteristic(BluetoothGattCharacteristic(uuid, BluetoothGattCharacteristic.PROPERTY_READ,
          BluetoothGattCharacteristic.PERMISSION_READ))
      }
      return listOf(reader, info)
    }

    @Resetter
    @JvmStatic
    fun reset() {
      bonded.clear()
      connected.clear()
    }
  }
}
