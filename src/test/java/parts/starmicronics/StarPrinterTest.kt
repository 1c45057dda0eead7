/*
 * Drives the StarPrinter wrapper, along with the firmware, builder and SDK classes around it, the
 * way React Native calls them. The printer is a LanPrinter on loopback, and the same class also
 * answers over socket and pipe streams for the Bluetooth and USB cases. Each test instance starts
 * its own LanPrinter and module set. call() turns the callback Promise into a blocking result, and
 * open() records the id so stop() can close it. Objects handed back by id are fetched from
 * InstanceManager. stop() also clears the static Bluetooth and USB hooks, so one test's printer
 * cannot answer the next test.
 */
package parts.starmicronics

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.os.Parcelable
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.WritableMap
import com.starmicronics.standin.FirmwareUpdateServer
import com.starmicronics.standin.LanPrinter
import com.starmicronics.stario10.InterfaceType
import com.starmicronics.stario10.PrinterDelegate
import com.starmicronics.stario10.StarConnectionSettings
import com.starmicronics.stario10.StarIO10NotFoundException
import com.starmicronics.stario10.StarIO10UnprintableException
import com.starmicronics.stario10.StarPrinter
import com.starmicronics.stario10.StarPrinterStatus
import com.starmicronics.stario10.StarSpoolJobStatus
import com.starmicronics.stario10.starxpandcommand.DocumentBuilder
import com.starmicronics.stario10.starxpandcommand.PrinterBuilder
import com.starmicronics.stario10.starxpandcommand.StarXpandCommandBuilder
import com.starmicronics.stario10.starxpandcommand.printer.CutType
import com.stario10module.InstanceManager
import com.stario10module.PrinterBuilderWrapper
import com.stario10module.StarPrinterSettingFirmwareWrapper
import com.stario10module.StarPrinterWrapper
import org.json.JSONArray
import org.json.JSONObject
import parts.app.LiveReactContext
import parts.app.js
import unnamed.ReactPackageSelector
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.BluetoothPrinterSockets
import standins.UsbPrinterConnection
import java.util.concurrent.CountDownLatch
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The StarPrinter wrapper as React Native calls it, against a LAN printer stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StarPrinterTest {
  private val host = "127.0.0.1"
  /**
   * Started when the test instance is built, before any wrapper call, and closed in stop().
   */
  private val printer = LanPrinter(host, "mC-Print3 Ver5.1").start()
  private val context = LiveReactContext(RuntimeEnvironment.getApplication())
  /**
   * The whole module list is kept, because the firmware and builder wrappers are taken from it as
   * well.
   */
  private val wrappers = ReactPackageSelector(3).createNativeModules(context)
  private val wrapper = wrappers.filterIsInstance<StarPrinterWrapper>().single()

  /**
   * Holds the id that open() opened, so stop() can close it even after a failed assertion.
   */
  private var opened: String? = null

  @After
  fun stop() {
    // Closing through the wrapper waits for its answer, before the printer's listener is shut.
    opened?.let { id -> call { wrapper.close(id, it) } }
    printer.close()
    // These hooks are static, so leaving them set would let this test's printer answer the next
    // test's connection.
    BluetoothPrinterSockets.printers.clear()
    UsbPrinterConnection.toPrinter = null
    UsbPrinterConnection.fromPrinter = null
  }

  /** Waits for the wrapper's answer; a rejection comes back as its exception. */
  private fun call(block: (Promise) -> Unit): Any? {
    // The latch and result are shared with whichever thread settles the promise, and the latch's
    // countDown/await ordering makes result visible after await.
    val done = CountDownLatch(1)
    var result: Any? = null
    fun end(value: Any?) { result = value; done.countDown() }
    val promise = object : Promise {
      override fun resolve(value: Any?) = end(value)
      // Each rejection variant ends with the most telling value it has: the throwable if there is
      // one, otherwise the message or code, so tests can check the exception type.
      override fun reject(code: String?, message: String?) = end(message)
      override fun reject(code: String?, throwable: Throwable?) = end(throwable)
      override fun reject(code: String?, message: String?, throwable: Throwable?) = end(throwable)
      override fun reject(throwable: Throwable) = end(throwable)
      override fun reject(throwable: Throwable, userInfo: WritableMap) = end(throwable)
      override fun reject(code: String?, userInfo: WritableMap) = end(code)
      override fun reject(code: String?, throwable: Throwable?, userInfo: WritableMap) = end(throwable)
      override fun reject(code: String?, message: String?, userInfo: WritableMap) = end(message)
      // The throwable wins, and the message is used only when the throwable is null.
      override fun reject(code: String?, message: String?, throwable: Throwable?, userInfo: WritableMap?) = end(throwable ?: message)
      override fun reject(message: String) = end(message)
    }
    block(promise)
    // Fails rather than hangs if the wrapper does not settle within 15 seconds.
    assertTrue(done.await(15, TimeUnit.SECONDS))
    return result
  }

  private fun open(): String {
    val id = call { wrapper.init(it) } as String
    // The open call resolves with 0 on success, and 5000 is passed as its timeout argument.
    assertEquals(0, call { wrapper.open(id, "Lan", host, 5000, false, it) })
    opened = id
    return id
  }

  /** What the printer received, once [last] has come (its connection thread records bytes as they arrive, after the calls return). */
  private fun received(last: String): String {
    val end = System.currentTimeMillis() + 5000
    // ISO-8859-1 maps each byte to one char, so control bytes survive and string indexes match
    // byte offsets. The loop polls for up to five seconds.
    while (!String(printer.received, Charsets.ISO_8859_1).contains(last) && System.currentTimeMillis() < end) Thread.sleep(10)
    return String(printer.received, Charsets.ISO_8859_1)
  }

  /**
   * Built once with the SDK's builder into the JSON command string that the wrapper's print takes.
   */
  private val receipt = StarXpandCommandBuilder().addDocument(
    DocumentBuilder().addPrinter(PrinterBuilder().actionPrintText("Total 9.50\n").actionCut(CutType.Partial))
  ).getCommands()

  @Test
  fun opensPrintsDocumentAndRawDataAndCloses() {
    val id = open()
    assertEquals(0, call { wrapper.print(id, receipt, null, 5000, it) })
    assertEquals(0, call { wrapper.printRawData(id, JavaOnlyArray.of(0x1b, 0x64, 0x02), 5000, it) })
    assertEquals(0, call { wrapper.close(id, it) })

    val text = received("\u001b\u0064\u0002")
    // The receipt's text must be followed immediately by the three bytes named here.
    assertTrue(text.contains("Total 9.50\n" + "\u001b\u0064\u0003"))
    // The raw data, sent second, must appear after the document's text, so print order is kept.
    assertTrue(text.indexOf("\u001b\u0064\u0002") > text.indexOf("Total"))
    // The SDK printer object, fetched by id, carries the model information read during open.
    assertEquals("mC_Print3", (InstanceManager.get(id) as StarPrinter).information!!.model.name)
  }

  @Test
  fun bluetoothPrinterReportsStatusAndPrintsOnItsOneConnection() {
    // Granted before the wrapper opens the device.
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:62:AA:BB:CC")
    // The printer stand-in answers on the streams of each serial port socket the SDK makes for its address.
    val btPrinter = LanPrinter(host, "mC-Print3 Ver5.1")
    // Each socket thread is a daemon, so a serve loop still blocked on its socket does not keep
    // the JVM running.
    BluetoothPrinterSockets.printers[device.address] = { socket -> thread(isDaemon = true) { btPrinter.serve(socket.outputStreamSink, socket.inputStreamFeeder) } }
    val id = call { wrapper.init(it) } as String
    assertEquals(0, call { wrapper.open(id, "Bluetooth", device.address, 5000, false, it) })
    opened = id

    // Set after open, so it is the status request that sees it.
    btPrinter.paperNearEmpty = true
    // getStatus resolves with an id under which InstanceManager holds the status object.
    val status = InstanceManager.get(call { wrapper.getStatus(id, 5000, it) } as String) as StarPrinterStatus
    assertTrue(status.paperNearEmpty && !status.hasError)
    assertEquals(0, call { wrapper.print(id, receipt, null, 5000, it) })
    // Read at once, without the polling that received() does.
    assertTrue(String(btPrinter.received, Charsets.ISO_8859_1).contains("Total 9.50\n"))
  }

  @Test
  fun usbPrinterFoundBySerialNumberReportsStatusAndPrints() {
    // One bulk OUT endpoint (0x01) and one bulk IN endpoint (0x81), the high bit marking the IN
    // direction.
    val endpoints = arrayOf<Parcelable>(UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0), UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0))
    // A printer-class interface holding both endpoints, placed in the configuration the device is
    // built with.
    val intf = UsbInterface(0, 0, "printer", UsbConstants.USB_CLASS_PRINTER, 1, 2).apply { setEndpoints(endpoints) }
    val config = UsbConfiguration(1, "cfg", 0, 0).apply { setInterfaces(arrayOf<Parcelable>(intf)) }
    // The serial returned here is the identifier that the open call below asks for.
    val device = UsbDevice.Builder("/dev/bus/usb/001/002", 0x0519, 0x0003, 0, 0, 0, "STAR", "mC-Print3", "1.0",
      arrayOf(config), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "2580120300001" })
    val usb = RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE) as UsbManager
    shadowOf(usb).addOrUpdateUsbDevice(device, true)
    val usbPrinter = LanPrinter(host, "mC-Print3 Ver5.1")
    // Two pipes with 64 KiB buffers. The SDK's writes go into toPrinter and come out at printerIn,
    // and the printer's replies written to printerOut are read from fromPrinter.
    val toPrinter = PipedOutputStream()
    val fromPrinter = PipedInputStream(65536)
    val printerIn = PipedInputStream(toPrinter, 65536)
    val printerOut = PipedOutputStream(fromPrinter)
    // UsbPrinterConnection hands these streams to the SDK's USB connection, and stop() resets
    // them.
    UsbPrinterConnection.toPrinter = toPrinter
    UsbPrinterConnection.fromPrinter = fromPrinter
    thread(isDaemon = true) { usbPrinter.serve(printerIn, printerOut) }

    val id = call { wrapper.init(it) } as String
    // For USB, the identifier is the device serial number.
    assertEquals(0, call { wrapper.open(id, "Usb", "2580120300001", 5000, false, it) })
    opened = id
    // Set after open, so the status read reports it.
    usbPrinter.drawerOpen = true
    val status = InstanceManager.get(call { wrapper.getStatus(id, 5000, it) } as String) as StarPrinterStatus
    assertTrue(status.drawerOpenCloseSignal && !status.hasError)
    assertEquals(0, call { wrapper.print(id, receipt, null, 5000, it) })
    assertTrue(String(usbPrinter.received, Charsets.ISO_8859_1).contains("Total 9.50\n"))
  }

  @Test
  fun badBluetoothAddressAndDetachedUsbPrinterAreNotFound() {
    val id = call { wrapper.init(it) } as String
    // An identifier that is not a Bluetooth address fails with not-found, using a shorter 1000
    // timeout.
    assertTrue(call { wrapper.open(id, "Bluetooth", "printer-1", 1000, false, it) } is StarIO10NotFoundException)
    // Same serial as the USB test, but this test's USB manager has no device attached, so it is
    // not found.
    assertTrue(call { wrapper.open(id, "Usb", "2580120300001", 1000, false, it) } is StarIO10NotFoundException)
  }

  @Test
  fun statusReportsCoverAndPaperAndRefusesPrinting() {
    val id = open()
    // Two conditions at once: cover open must count as an error, while paper near empty alone does
    // not.
    printer.coverOpen = true
    printer.paperNearEmpty = true
    val status = InstanceManager.get(call { wrapper.getStatus(id, 5000, it) } as String) as StarPrinterStatus
    assertTrue(status.coverOpen && status.hasError && status.paperNearEmpty)
    assertFalse(status.paperEmpty)

    // Printing is refused with the status that blocked it, and none of the receipt reaches the
    // printer.
    val error = call { wrapper.print(id, receipt, null, 5000, it) }
    assertTrue(error is StarIO10UnprintableException)
    assertTrue((error as StarIO10UnprintableException).status!!.coverOpen)
    assertFalse(String(printer.received, Charsets.ISO_8859_1).contains("Total"))
  }

  @Test
  fun spooledJobIsListedWithItsSettings() {
    val id = open()
    // Resolves with the job id, which also keys the printer's record of spooled jobs.
    val jobId = call { wrapper.spoolPrint(id, receipt, null, true, 30, "table 4", 5000, it) } as Int
    assertTrue(String(printer.spooledJobs.getValue(jobId), Charsets.ISO_8859_1).startsWith("Total 9.50"))

    @Suppress("UNCHECKED_CAST")
    val jobs = InstanceManager.get(call { wrapper.getSpoolJobStatusList(id, 10, 5000, it) } as String) as List<StarSpoolJobStatus>
    assertEquals(jobId, jobs.single().jobId)
    assertEquals("table 4", jobs.single().jobSettings.note)
  }

  @Test
  fun starConfigurationIsStoredAndReadBack() {
    val id = open()
    // Resolves with Applied, and the same JSON string is then read back unchanged.
    assertEquals("Applied", call { wrapper.setStarConfiguration(id, "{\"buzzer\":1}", 5000, it) })
    assertEquals("{\"buzzer\":1}", call { wrapper.getStarConfiguration(id, "", 5000, it) })
  }

  @Test
  fun printerDelegateHearsTheCoverOpen() {
    // Uses the SDK directly, without the wrapper, with its own connection settings for the
    // loopback printer.
    val sdkPrinter = StarPrinter(StarConnectionSettings(InterfaceType.Lan, host), RuntimeEnvironment.getApplication())
    val opened = CountDownLatch(1)
    sdkPrinter.printerDelegate = object : PrinterDelegate() {
      // Counts down on whatever thread the SDK calls back on, and the await below waits for it.
      override fun onCoverOpened() = opened.countDown()
    }
    // runBlocking waits for openAsync's result before the cover changes.
    runBlocking { sdkPrinter.openAsync().await() }
    // Changed only after the delegate is attached and the printer is open, so onCoverOpened can
    // fire only from a later status change.
    printer.coverOpen = true
    assertTrue(opened.await(5, TimeUnit.SECONDS))
    // Closed here directly. The local latch shadows the opened field, which stays null, so stop()
    // makes no wrapper close.
    runBlocking { sdkPrinter.closeAsync().await() }
  }

  /** Runs the main looper (where the SDK's delegates report) until JavaScript has [count] events named [name]. */
  private fun events(name: String, count: Int): List<Map<*, *>> {
    val end = System.currentTimeMillis() + 10_000
    while (context.events.count { it.first == name } < count && System.currentTimeMillis() < end) {
      // idle() runs everything queued on the main looper, and the sleep lets the SDK's polling
      // queue more.
      shadowOf(android.os.Looper.getMainLooper()).idle()
      Thread.sleep(20)
    }
    // Returns every event of that name so far. If the deadline passed, that may be fewer than
    // count, which the caller's assertion then rejects.
    return context.events.filter { it.first == name }.map { js(it.second) as Map<*, *> }
  }

  // With the drawer delegate on, the drawer opening and then closing reach JavaScript, each once and in order.
  @Test
  fun drawerOpeningAndClosingReachJavaScript() {
    val id = open()
    // Resolves 0 once the wrapper is forwarding the SDK's drawer callbacks as events.
    assertEquals(0, call { wrapper.activateDrawerDelegate(id, it) })
    printer.drawerOpen = true
    // Waits for the opening signal before closing the drawer, so the opening is not skipped
    // between polls.
    assertEquals(listOf(true), events("DrawerOpenCloseSignalSwitched", 1).map { it["openCloseSignal"] })
    printer.drawerOpen = false
    assertEquals(listOf(true, false), events("DrawerOpenCloseSignalSwitched", 2).map { it["openCloseSignal"] })
    // Later polls bring no stale opening; the drawer's status went open and ends closed.
    Thread.sleep(1000)
    shadowOf(android.os.Looper.getMainLooper()).idle()
    // With 2 already present this returns at once, so a stale opening after the wait would show up
    // as a third entry.
    assertEquals(listOf(true, false), events("DrawerOpenCloseSignalSwitched", 2).map { it["openCloseSignal"] })
    // DrawerStatusChanged can come more than once, so each payload's drawer1OpenCloseSignal is
    // collected.
    val drawer = events("DrawerStatusChanged", 1).map { (it["drawerStatus"] as Map<*, *>)["drawer1OpenCloseSignal"] }
    assertTrue(true in drawer)
    // true must appear at some point, and the last value must be false.
    assertEquals(false, drawer.last())
  }

  // The firmware check reads the printer's version and model, and the firmware server's latest version for it.
  @Test
  fun firmwareCheckGivesThePrintersAndTheServersVersions() {
    // The firmware server knows one model key with its latest firmware, and use stops the server
    // after the block.
    FirmwareUpdateServer(mapOf("MCP31L" to FirmwareUpdateServer.Firmware("5.3", "1.0", byteArrayOf(1, 2, 3)))).start().use { server ->
      val firmwareWrapper = wrappers.filterIsInstance<StarPrinterSettingFirmwareWrapper>().single()
      // The firmware wrapper is initialised from the id of an opened printer, which stop() later
      // closes.
      val firmware = call { firmwareWrapper.init(open(), it) } as String
      // checkVersions must resolve 0 before the version properties are read.
      assertEquals(0, call { firmwareWrapper.checkVersions(firmware, it) })
      assertEquals("5.1", call { firmwareWrapper.getCurrentVersionProp(firmware, it) })
      assertEquals("5.3", call { firmwareWrapper.getLatestVersionProp(firmware, it) })
      // The server records each key it was asked for, so exactly one lookup, for this key, was
      // made.
      assertEquals(listOf("MCP31L"), server.asked)
    }
  }

  // A receipt with a QR code and a logo, built as JavaScript builds it (the image through the builder wrapper), prints.
  @Test
  fun receiptWithAQrCodeAndALogoPrints() {
    // React Native's image pipeline, which the running host starts and the wrapper tries image sources with first.
    com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication())
    // A blank 16 by 8 ARGB bitmap compressed to PNG serves as the logo.
    val png = java.io.ByteArrayOutputStream().also {
      android.graphics.Bitmap.createBitmap(16, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray()
    // The builder wrapper resolves with one JSON action for the image, which is placed as it is
    // among the printer contents.
    val logo = JSONObject(call { wrappers.filterIsInstance<PrinterBuilderWrapper>().single()
      .actionPrintImage(android.util.Base64.encodeToString(png, android.util.Base64.NO_WRAP), 16, false, 80, it) } as String)
    // The QR code and text actions are written by hand in the same method-plus-parameter JSON
    // shape.
    val qr = JSONObject().put("method", "Action.Print.QRCode").put("parameter",
      JSONObject().put("content", "https://tastio.example/r/42").put("model", "Model2").put("level", "M").put("cell_size", 4))
    val text = JSONObject().put("method", "Action.Print.Text").put("parameter", JSONObject().put("content", "Thank you\n"))
    val printerContents = JSONObject().put("category", "Printer").put("contents", JSONArray().put(logo).put(text).put(qr))
    val document = JSONObject().put("category", "Document").put("contents", JSONArray().put(printerContents))
    // Nesting goes from the command root to Document to Printer, whose contents run logo, text, QR
    // code in that order.
    val commands = JSONObject().put("title", "StarXpandCommand").put("version", "1.0.0").put("contents", JSONArray().put(document))

    val id = open()
    // The JSON string goes in where earlier tests passed the builder's output.
    assertEquals(0, call { wrapper.print(id, commands.toString(), null, 5000, it) })
    // Waits for the final sequence of the QR code part.
    val received = received("\u001b\u001d\u0079\u0050")
    // The logo's raster (16 dots = 2 bytes a row, 8 rows), then the text, then the QR code stored and printed.
    assertTrue(received.contains("\u001b\u001d\u0053\u0001\u0002\u0000\u0008\u0000\u0000"))
    // indexOf gives -1 when the QR block is missing.
    val stored = received.indexOf("\u001b\u001d\u0079\u0044\u0031\u0000\u001b\u0000https://tastio.example/r/42\u001b\u001d\u0079\u0050")
    // The text must come before the QR block, and when the block is missing the range is empty, so
    // the check fails.
    assertTrue(received.indexOf("Thank you") in 0 until stored)
  }
}
