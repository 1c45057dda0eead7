/*
 * Tests the ESC/POS printer module over three transports: USB printers built with the platform's
 * UsbDevice builder and added to the Robolectric UsbManager shadow, bonded Bluetooth devices whose
 * serial sockets are captured per address, and a built-in printer reached by binding a service
 * registered on the application's shadow. The USB send path is observed through
 * UsbPrinterConnection's shared statics, and the permission prompt through PromptingUsbManager;
 * because those are static and shared, setUp resets them and builds a fresh module before every
 * test. Promise codes show which refusals happen before anything is written.
 */
package parts.app

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbManager
import android.os.Parcelable
import android.util.Base64
import org.robolectric.RuntimeEnvironment
import com.daltarex.TastioEscPosModule
import com.facebook.react.bridge.BridgeReactContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.BluetoothPrinterSockets
import standins.PromptingUsbManager
import standins.UsbPrinterConnection
import org.robolectric.shadows.ShadowBluetoothDevice
import woyou.aidlservice.jiuiv5.WoyouPrinterServiceStandIn

/** A receipt printer (1234:5678) named [name]: a printer-class interface with one bulk OUT endpoint of 64-byte packets. */
internal fun usbPrinter(name: String = "/dev/bus/usb/001/002"): UsbDevice {
  // Endpoint address 0x01 has the direction bit clear, so it is an OUT endpoint; 64 is its maximum
  // packet size, which sets the chunk size the module writes.
  val out = UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0)
  // The interface declares the USB printer class and carries the single bulk endpoint above.
  val intf = UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2).apply { setEndpoints(arrayOf<Parcelable>(out)) }
  val config = UsbConfiguration(1, "cfg", 0, 0).apply { setInterfaces(arrayOf<Parcelable>(intf)) }
  // Vendor 0x1234 and product 0x5678 identify the printer in every call below; the serial reader
  // always answers the same serial.
  return UsbDevice.Builder(name, 0x1234, 0x5678, 0, 0, 0, "Acme", "Receipt", "1.0",
    arrayOf(config), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "SN1" })
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class EscPosModuleTest {
  private val app: Application = RuntimeEnvironment.getApplication()
  private val usb = app.getSystemService(Context.USB_SERVICE) as UsbManager
  private lateinit var module: TastioEscPosModule

  @Before fun setUp() {
    // The captured bytes, transfer sizes and accepted-bytes limit are static, so each test starts
    // from empty and from a connection that accepts a whole transfer.
    UsbPrinterConnection.sent.reset()
    UsbPrinterConnection.transfers.clear()
    UsbPrinterConnection.accept = Int.MAX_VALUE
    BluetoothPrinterSockets.sockets.clear()
    PromptingUsbManager.asked.clear()
    // Each test gets a fresh module on a plain context, so no state or receiver carries over.
    module = tastioModule(BridgeReactContext(app))
  }

  @Test fun listUsbDevicesReportsThePrinter() {
    shadowOf(usb).addOrUpdateUsbDevice(usbPrinter(), true)
    // The first listed device is the one added, with its ids and bulk-out flag read from its
    // endpoints.
    val device = (js(TestPromise().also { module.listUsbDevices(it) }.value) as List<*>)[0] as Map<*, *>
    assertEquals(0x1234, device["vendorId"])
    assertEquals(true, device["hasBulkOut"])
    // The label joins manufacturer and product name with the ids in four-digit hex.
    assertEquals("Acme Receipt (1234:5678)", device["label"])
  }

  @Test fun usbAttachIsEmittedToJs() {
    // This context records emitted events, and building the module on it registers the module's
    // USB listener.
    val live = LiveReactContext(app)
    tastioModule<TastioEscPosModule>(live)
    app.sendBroadcast(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, usbPrinter()))
    // Idling the main looper delivers the attach broadcast before the events are read.
    shadowOf(android.os.Looper.getMainLooper()).idle()
    // Exactly one event is expected for one attach.
    val (name, payload) = live.events.single()
    assertEquals("TastioUsbDeviceChanged", name)
    assertEquals(0x5678, ((js(payload) as Map<*, *>)["device"] as Map<*, *>)["productId"])
  }

  @Test fun printBase64SendsTheBytesInPacketSizedChunks() {
    shadowOf(usb).addOrUpdateUsbDevice(usbPrinter(), true)
    // 150 bytes against 64-byte packets: 64 + 64 + 22, the last chunk the remainder after 128.
    val bytes = ByteArray(150) { it.toByte() }
    val promise = TestPromise().also { module.printBase64(0x1234, 0x5678, Base64.encodeToString(bytes, Base64.DEFAULT), it) }
    assertEquals(true, promise.value)
    assertArrayEquals(bytes, UsbPrinterConnection.sent.toByteArray())
    // The transfer list records each write's size in order.
    assertEquals(listOf(64, 64, 22), UsbPrinterConnection.transfers)
  }

  @Test fun printBase64ResendsWhatAShortWriteLeftOver() {
    shadowOf(usb).addOrUpdateUsbDevice(usbPrinter(), true)
    // Each transfer now takes at most 40 bytes, so the module must resend what a write left over.
    UsbPrinterConnection.accept = 40
    val bytes = ByteArray(100) { it.toByte() }
    TestPromise().also { module.printBase64(0x1234, 0x5678, Base64.encodeToString(bytes, Base64.DEFAULT), it) }
    assertArrayEquals(bytes, UsbPrinterConnection.sent.toByteArray())
    // 100 bytes at up to 40 per write: 40, 40 and the remaining 20, and the received bytes still
    // equal the input in order.
    assertEquals(listOf(40, 40, 20), UsbPrinterConnection.transfers)
  }

  @Test fun printBase64WithoutPermissionSendsNothing() {
    // The device is added without permission, so the print must be refused before any transfer.
    shadowOf(usb).addOrUpdateUsbDevice(usbPrinter(), false)
    val promise = TestPromise().also { module.printBase64(0x1234, 0x5678, "G0A=", it) }
    assertEquals("E_NO_PERMISSION", promise.code)
    assertEquals(0, UsbPrinterConnection.sent.size())
  }

  @Test fun ensureUsbPermissionSettlesWithTheUsersAnswer() {
    shadowOf(usb).addOrUpdateUsbDevice(usbPrinter(), false)
    val denied = TestPromise().also { module.ensureUsbPermission(0x1234, 0x5678, it) }
    // The user's answer is delivered to the pending prompt; false settles the request with the
    // denied code.
    PromptingUsbManager.answer(false)
    assertEquals("E_DENIED", denied.await().code)

    val granted = TestPromise().also { module.ensureUsbPermission(0x1234, 0x5678, it) }
    PromptingUsbManager.answer(true)
    // The second request is granted the same way.
    assertEquals(true, granted.await().value)
    // The allowed printer stays allowed: it prints.
    assertEquals(true, TestPromise().also { module.printBase64(0x1234, 0x5678, "G0A=", it) }.value)
  }

  private fun bondedPrinters(vararg addresses: String): List<BluetoothDevice> {
    // Bonded devices are only readable with the connect permission granted and the adapter
    // enabled.
    shadowOf(app).grantPermissions("android.permission.BLUETOOTH_CONNECT")
    val adapter = (app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
    adapter.enable()
    val devices = addresses.mapIndexed { i, address ->
      ShadowBluetoothDevice.newInstance(address).also {
        // Names follow the argument order, starting at 1.
        shadowOf(it).setName("Kitchen printer " + (i + 1))
        shadowOf(it).setBondState(BluetoothDevice.BOND_BONDED)
      }
    }
    // The adapter reports exactly these devices as bonded.
    shadowOf(adapter).setBondedDevices(devices.toSet())
    return devices
  }

  @Test fun listBluetoothDevicesReportsBondedPrinters() {
    bondedPrinters("00:11:22:33:44:55")
    val printer = (js(TestPromise().also { module.listBluetoothDevices(it) }.value) as List<*>)[0] as Map<*, *>
    assertEquals(listOf("Kitchen printer 1", "00:11:22:33:44:55"), listOf(printer["name"], printer["address"]))
  }

  /** What the printer at [address] received on its serial port socket, connection by connection. */
  private fun received(address: String) = BluetoothPrinterSockets.sockets.getValue(address).map {
    // Each captured socket's output sink is drained fully; ISO-8859-1 maps each byte to one
    // character, so the text matches what was sent.
    val sink = shadowOf(it).outputStreamSink
    String(ByteArray(sink.available()).also { bytes -> sink.read(bytes) }, Charsets.ISO_8859_1)
  }

  @Test fun printBluetoothBase64WritesToEachPrintersSerialPortSocket() {
    bondedPrinters("00:11:22:33:44:55", "00:11:22:33:44:66")
    // Three jobs, two to the first printer and one to the second, each sent as NO_WRAP Base64.
    for ((address, text) in listOf("00:11:22:33:44:55" to "bar\n", "00:11:22:33:44:66" to "kitchen\n", "00:11:22:33:44:55" to "bar 2\n")) {
      val data = Base64.encodeToString(text.toByteArray(), Base64.NO_WRAP)
      assertEquals(true, TestPromise().also { module.printBluetoothBase64(address, data, it) }.value)
    }
    // Two entries for the first printer mean each job opened its own connection, each holding only
    // that job's bytes.
    assertEquals(listOf("bar\n", "bar 2\n"), received("00:11:22:33:44:55"))
    assertEquals(listOf("kitchen\n"), received("00:11:22:33:44:66"))
  }

  private fun installPrinterService(): WoyouPrinterServiceStandIn {
    val service = WoyouPrinterServiceStandIn()
    // Binding with this action and package reaches the given service, which makes the built-in
    // printer present.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
      Intent("woyou.aidlservice.jiuiv5.IWoyouService").setPackage("woyou.aidlservice.jiuiv5"),
      ComponentName("woyou.aidlservice.jiuiv5", "woyou.aidlservice.jiuiv5.IWoyouService"), service)
    return service
  }

  @Test fun builtInPrinterIsFoundAndPrintsRawData() {
    val service = installPrinterService()
    // With the service bound, availability resolves true.
    assertEquals(true, TestPromise().also { module.isBuiltInPrinterAvailable(it) }.await().value)
    // The provider name is padded with spaces and mixed case, and it is still accepted.
    val promise = TestPromise().also { module.printBuiltInPrinterBase64(" Sunmi ", "G0BIaQo=", it) }.await()
    assertEquals(true, promise.value)
    // The service received exactly the decoded bytes of the job.
    assertArrayEquals(Base64.decode("G0BIaQo=", Base64.DEFAULT), service.printed.toByteArray())
  }

  @Test fun builtInPrinterRefusesOtherProviders() {
    val service = installPrinterService()
    // A provider other than the expected one is refused with its own code before anything is
    // printed.
    val promise = TestPromise().also { module.printBuiltInPrinterBase64("imin", "G0BIaQo=", it) }.await()
    assertEquals("E_BUILTIN_PROVIDER", promise.code)
    assertEquals(0, service.printed.size())
  }

  @Test fun printerDiagnosticsFindThePrinterServicePackage() {
    // Installing a package with the service's package name is enough for the diagnostics to report
    // it present.
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "woyou.aidlservice.jiuiv5" })
    val result = TestPromise().also { module.getPrinterDiagnostics(it) }.value as ReadableMap
    assertTrue(result.getBoolean("hasWoyouPackage"))
  }
}
