/*
 * Stand-in for Bluetooth serial port (RFCOMM) connections, wired for every run by
 * src/test/resources/robolectric.properties: Robolectric's BluetoothDevice hands every device one shared
 * socket, so a socket closed after one print is the next device's; here each call makes a new socket, as
 * Android does, kept per device address, and a printer stand-in registered for that address is handed it. Bonding
 * with a Square Reader switched on nearby goes to its stand-in (SquareReaderGatt.bond).
 */
package standins

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBluetoothSocket
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

@Implements(BluetoothDevice::class)
class BluetoothPrinterSockets : ShadowBluetoothDevice() {
  @RealObject private lateinit var device: BluetoothDevice

  @Implementation
  override fun createRfcommSocketToServiceRecord(uuid: UUID): BluetoothSocket {
    super.createRfcommSocketToServiceRecord(uuid) // the shadow's BLUETOOTH_CONNECT check
    val socket = Shadow.newInstanceOf(BluetoothSocket::class.java)
    sockets.getOrPut(device.address) { CopyOnWriteArrayList() } += socket
    printers[device.address]?.invoke(shadowOf(socket))
    return socket
  }

  @Implementation
  override fun createBond(): Boolean = SquareReaderGatt.bond(device) || super.createBond()

  companion object {
    /** The sockets made for each device address, oldest first. */
    val sockets = ConcurrentHashMap<String, MutableList<BluetoothSocket>>()
    /** The printer stand-in at each address: it serves each new socket's streams. */
    val printers = ConcurrentHashMap<String, (ShadowBluetoothSocket) -> Unit>()
  }
}
