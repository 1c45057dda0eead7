package parts.mobilepayments

import android.app.Application
import cardreader.LibCardreader
import com.daltarex.TastioEscPosModule
import com.facebook.react.bridge.BridgeReactContext
import com.squareup.protos.client.tarkin.ReaderType
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderChangedEvent
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.cardreader.RetryConnectionResult
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import parts.app.TestPromise
import parts.app.tastioModule
import parts.app.usbPrinter
import squareapi.AssetUpdateServer
import standins.PromptingUsbManager
import standins.UsbPrinterConnection
import unnamed.AppContextWrapper
import unnamed.ConnectedSmartCardreader
import unnamed.UsbDiscovererProvider

/** A USB reader: a Square reader plugged into USB, the app's as it starts the app's attach activity, connects through the reader runtime. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SdkUsbReaderTest {
  init {
    // The device is on a validated Wi-Fi network.
    SdkRun.onValidatedWifi()
  }

  private val sdk = SdkRun(SdkRun.CORNER_CAFE)

  @After
  fun stop() = sdk.close()

  @Test
  fun pluggedReaderConnectsThroughTheReaderRuntime() {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    sdk.authorize("token-1", "L1")
    val readers = MobilePaymentsSdk.readerManager()
    val payments = LibCardreader.payments.get()
    sdk.plugUsbReader()

    // The reader connects over USB and libcardreader initializes it (the stand-in answers as the reader does); ready,
    // it shows its serial number and firmware. Its standard secure session: Square's session stand-in takes the reader's
    // session message and answers it; the reader takes the answer as a valid session, and the reader is ready.
    sdk.until { readers.readers.any { it.status == ReaderInfo.Status.Ready } }
    val info = readers.readers.single()
    assertTrue(sdk.sessions.received.single().session_request!!.utf8().startsWith("R12-STANDIN-0001:"))
    assertEquals("/dev/bus/usb/001/003", info.id)
    assertEquals("R12-STANDIN-0001", info.serialNumber)
    assertEquals("5.30.0004", info.firmwareInfo.version)
    assertEquals(ReaderInfo.Status.Ready, info.status)
    assertEquals(ReaderInfo.ConnectionType.USB, info.connectionType)
    assertEquals(ReaderInfo.Model.CONTACTLESS_AND_CHIP, info.model)
    assertEquals(info, readers.getReader(info.id))
    // The ready reader's LCR features are made (CreateUsbFeatures, then the LCR initialization's), its payment feature
    // among them: the one its EMV payments talk to.
    assertEquals(payments + 1, LibCardreader.payments.get())

    // On that reader: blink reaches it (it blinks its lights); a retry of the ready reader is taken
    // (STARTING_RECONNECTION); forget is for paired Bluetooth readers, so the USB reader stays.
    val blinks = LibCardreader.identified.get()
    readers.blink(info)
    sdk.until { LibCardreader.identified.get() > blinks }
    assertEquals(blinks + 1, LibCardreader.identified.get())
    assertEquals(RetryConnectionResult.STARTING_RECONNECTION, readers.retryConnection(info))
    readers.forget(info)
    assertEquals(listOf(info.id), readers.readers.map { it.id })

    // Its readiness workflow's firmware check sends the reader's manifest to Square's asset update service, which
    // finds its firmware current; the reader's state in the reader runtime (which the facade's ReaderInfo doesn't
    // carry) records it: no update available, at the reader's firmware version.
    sdk.until { sdk.assets.received.isNotEmpty() }
    val check = sdk.assets.received.single()
    assertEquals(ReaderType.R12, check.reader_type)
    assertEquals(mapOf("K21" to "5.30.0004"), AssetUpdateServer.versions(check))
    val internal = readers.javaClass.getDeclaredField("internalReaders").apply { isAccessible = true }
    val fwup = { ((internal.get(readers) as List<*>).single() as ConnectedSmartCardreader).fwupState.toString() }
    sdk.until { fwup().startsWith("NoUpdateAvailable") }
    assertEquals("NoUpdateAvailable(ptsFirmwareVersion=5.30.0004, tmsCountryCode=null)", fwup())
  }

  /**
   * A Square reader plugged in beside a receipt printer. The app's printer module asks for the printer and
   * the user allows it; the SDK's USB discovery lists both (each by its own device id) and asks for each: both are
   * answered at once with no prompt (the printer the user allowed; the reader, which the app holds since it started the
   * app's attach activity, which a printer doesn't), and the reader becomes ready and the printer prints.
   */
  @Test
  fun readerAndPrinterPluggedInTogetherAreBothServed() {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    sdk.authorize("token-1", "L1")
    val app = RuntimeEnvironment.getApplication()
    val module = tastioModule<TastioEscPosModule>(BridgeReactContext(app))
    val printer = usbPrinter("/dev/bus/usb/002/008")
    PromptingUsbManager.attach(printer)
    val allowed = TestPromise().also { module.ensureUsbPermission(0x1234, 0x5678, it) }
    PromptingUsbManager.answer(true)
    assertEquals(emptyList<String>(), sdk.plugUsbReader())

    // The SDK's discovery lists both, and its reader becomes ready.
    val readers = MobilePaymentsSdk.readerManager()
    sdk.until { readers.readers.any { it.status == ReaderInfo.Status.Ready } }
    assertEquals(listOf("/dev/bus/usb/001/003"), readers.readers.map { it.id })
    val discoverer = (AppContextWrapper.getInstance().getSystemService("com.squareup.dagger.Components") as UsbDiscovererProvider).usbDiscoverer
    assertEquals(setOf("/dev/bus/usb/002/008", "/dev/bus/usb/001/003"), discoverer.devicesById.values.map { it.deviceName }.toSet())
    // The printer module's prompt allowed, the printer prints.
    assertEquals(true, allowed.await().value)
    UsbPrinterConnection.sent.reset()
    assertEquals(true, TestPromise().also { module.printBase64(0x1234, 0x5678, "G0A=", it) }.value)
    assertArrayEquals(byteArrayOf(0x1b, 0x40), UsbPrinterConnection.sent.toByteArray())
  }

  /**
   * The changed callback follows the reader. Plugged, it is added as it connects and changes state until it is
   * ready; unplugged, it leaves the reader list and is removed; plugged again, it is added again, and removed at the
   * seller's sign-out. The login and its end add and remove no reader that never showed (the headset jack's magstripe
   * reader, with nothing plugged into it).
   */
  @Test
  fun theChangedCallbackFollowsTheReader() {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    val readers = MobilePaymentsSdk.readerManager()
    val changes = mutableListOf<String>()
    readers.setReaderChangedCallback { changes += "${it.change} ${it.reader.id} ${it.reader.status} ${readers.readers.size}" }
    sdk.authorize("token-1", "L1")
    sdk.plugUsbReader()
    sdk.until { readers.readers.any { it.status == ReaderInfo.Status.Ready } }
    sdk.unplugUsbReader()
    sdk.until { readers.readers.isEmpty() }
    sdk.plugUsbReader()
    sdk.until { readers.readers.any { it.status == ReaderInfo.Status.Ready } }
    MobilePaymentsSdk.authorizationManager().deauthorize()
    sdk.until { readers.readers.isEmpty() }
    // The reader leaves as an idle reader, whose status gives no disconnect reason.
    val usb = "/dev/bus/usb/001/003"
    val plugged = listOf("ADDED $usb ConnectingToSquare 1", "CHANGED_STATE $usb Ready 1")
    val removed = "REMOVED $usb ReaderUnavailable(reason=INTERNAL_ERROR) 0"
    assertEquals(plugged + removed + plugged + removed, changes)
  }

  /**
   * A reader behind Square's firmware release gets its update. The firmware check sends its manifest; the asset
   * update service answers the image it lacks; the SDK hands it to the reader, which reports its progress (through the
   * facade) and completion, and reboots into it: it leaves USB and comes back (the app's again, with no prompt, as it
   * starts the app's attach activity), and it reconnects; its firmware check finds it at the release, and the facade
   * shows it ready at its new version.
   */
  @Test
  fun readerBehindGetsItsFirmwareUpdate() {
    sdk.assets.releases["K21"] = "5.31.0000"
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    sdk.authorize("token-1", "L1")
    val readers = MobilePaymentsSdk.readerManager()
    val progress = mutableListOf<Int?>()
    readers.setReaderChangedCallback {
      if (it.change == ReaderChangedEvent.Change.FIRMWARE_PROGRESS) {
        progress += (it.reader.firmwareInfo.updateStatus as? ReaderInfo.FirmwareUpdateStatus.InProgress)?.updatePercentage
      }
    }
    sdk.plugUsbReader()

    val internal = readers.javaClass.getDeclaredField("internalReaders").apply { isAccessible = true }
    val fwup = { ((internal.get(readers) as List<*>).singleOrNull() as? ConnectedSmartCardreader)?.fwupState.toString() }
    sdk.until { sdk.assets.received.isNotEmpty() }
    sdk.until { sdk.assets.received.size == 2 && fwup().startsWith("NoUpdateAvailable") }
    assertEquals(listOf(mapOf("K21" to "5.30.0004"), mapOf("K21" to "5.31.0000")), sdk.assets.received.map(AssetUpdateServer::versions))
    assertEquals("NoUpdateAvailable(ptsFirmwareVersion=5.31.0000, tmsCountryCode=null)", fwup())
    // The facade showed the update in progress (the reader's 50 %), then over.
    assertTrue(progress.toString(), 50 in progress && progress.last() == null)
    sdk.until { readers.readers.singleOrNull()?.status == ReaderInfo.Status.Ready }
    assertEquals("5.31.0000", readers.readers.single().firmwareInfo.version)
  }
}
