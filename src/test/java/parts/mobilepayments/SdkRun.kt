package parts.mobilepayments

import android.content.ComponentName
import android.content.pm.PackageManager
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.datadog.android.Datadog
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.AuthorizedLocation
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.internal.MobilePaymentsSdkFactory
import com.squareup.usb.UsbAttachedActivity
import flagsserver.FlagsServer
import java.io.Closeable
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import logproxy.LogIngestionServer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import squareapi.AssetUpdateServer
import squareapi.ConnectPaymentsApi
import squareapi.FelicaProxyServer
import squareapi.HieroglyphKeyServer
import squareapi.InterpolServer
import squareapi.PushPaymentServer
import squareapi.QueuebertServer
import squareapi.SecureSessionServer
import squareapi.SquareApi
import squareapi.SquareHosts
import standins.PromptingUsbManager
import unnamed.AppContextWrapper
import unnamed.ScopeContext
import unnamed.UsbDiscovererProvider

/**
 * The SDK as the README's example starts it: the Square API stand-ins reached by the SDK's own host names
 * (SquareHosts; the Connect payments of each seller [api] knows on [payments], the QR push payments on [push], the e-money
 * TMN server behind the felica proxy on [felica]), then `MobilePaymentsSdk.initialize` (with a production id unless told another). [close] ends the SDK as the end of its
 * process would (its app scope, the logged-in scope in it, its Datadog instance) and forgets what the facade keeps
 * once per process, so that the next test starts without one.
 */
class SdkRun(vararg sellers: SquareApi.Seller, applicationId: String = "sq0idp-tastio") : Closeable {
  val api = SquareApi().start().apply { sellers.forEach { addSeller(it) } }
  val flags = FlagsServer().start().apply { sellers.forEach { session(it.accessToken, it.merchantToken) } }
  private val queue = QueuebertServer().start()
  val payments = ConnectPaymentsApi(api::knows).start()
  val logs = LogIngestionServer().start()
  val interpol = InterpolServer().apply { start() }
  val push = PushPaymentServer().start()
  val assets = AssetUpdateServer().apply { start() }
  val felica = FelicaProxyServer().start()
  val sessions = SecureSessionServer().apply { start() }
  val keys = HieroglyphKeyServer().apply { start() }
  private val hosts = SquareHosts(
    "/1.0/account/status" to api.server, "/1.0/features/" to flags.server, "/1.0/v2payments/" to queue.server,
    "/v2/" to payments.server, "/1.0/log/analytics-events" to logs.server,
    InterpolServer.PATH to interpol.server, "/1.0/push/" to push.server, "/1.0/clientnotifier/" to push.server,
    AssetUpdateServer.PATH to assets.server, "/1.0/felica-proxy/" to felica.server,
    SecureSessionServer.PATH to sessions.server, HieroglyphKeyServer.PATH to keys.server,
  ).start()

  init {
    unstickUiDispatcher()
    PromptingUsbManager.asked.clear() // the system holds no prompt of an earlier run's app
    MobilePaymentsSdk.initialize(applicationId, RuntimeEnvironment.getApplication())
  }

  /**
   * Compose's shared UI dispatcher (the SDK's main context) outlives a test: a dispatch it posted that the last test's
   * end dropped (work of that test's SDK arriving after it closed) leaves it waiting for that post ever after, and
   * nothing on the main context of this test's SDK would run. It posts afresh.
   */
  private fun unstickUiDispatcher() {
    val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
    val field = { name: String -> AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true } }
    synchronized(field("lock").get(dispatcher)) {
      field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
      field("scheduledFrameDispatch").setBoolean(dispatcher, false)
    }
    dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
  }

  /** Runs the main looper until [done] holds (at most 10 s). */
  fun until(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(10)
    }
  }

  /** Like [until], but lets the main looper's clock run (a card screen animates without end). */
  fun untilAnimating(millis: Long = 10_000, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done() && System.currentTimeMillis() < deadline) {
      val looper = shadowOf(Looper.getMainLooper())
      var tasks = 0
      while (looper.nextScheduledTaskTime != Duration.ZERO && tasks++ < 500) looper.runOneTask()
      Thread.sleep(10)
    }
  }

  /**
   * With the app in front (its screen: the SDK's enabler then turns on its activity for an attached USB device), a
   * Square reader (an R12, serial R12-0001) is plugged into USB: it starts that activity, which has the SDK's discovery
   * list it. Gives the devices the user has been asked for by then (the prompts are left unanswered).
   */
  fun plugUsbReader(): List<String> {
    val app = RuntimeEnvironment.getApplication()
    Robolectric.buildActivity(ComponentActivity::class.java).setup()
    val attach = ComponentName(app, UsbAttachedActivity::class.java)
    until { app.packageManager.getComponentEnabledSetting(attach) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED }
    // The reader's HID interface: one interrupt IN endpoint for its input reports.
    val hid = UsbInterface(0, 0, "HID", UsbConstants.USB_CLASS_HID, 0, 0)
    hid.setEndpoints(arrayOf(UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1)))
    val config = UsbConfiguration(1, "HID", 0x80, 50).apply { setInterfaces(arrayOf(hid)) }
    val reader = UsbDevice.Builder("/dev/bus/usb/001/003", 10152, 41280, 0, 0, 0, "Square", "Square Reader", "1.0",
      arrayOf(config), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "R12-0001" })
    PromptingUsbManager.attach(reader)
    val discoverer = (AppContextWrapper.getInstance().getSystemService("com.squareup.dagger.Components") as UsbDiscovererProvider).usbDiscoverer
    until { reader in discoverer.devicesById.values }
    return PromptingUsbManager.asked.map { it.first.deviceName }
  }

  /** The Square reader is pulled out of USB: the system drops its device and tells the app it detached. */
  fun unplugUsbReader() {
    val app = RuntimeEnvironment.getApplication()
    PromptingUsbManager.detach(app.getSystemService(UsbManager::class.java).deviceList.values.single())
  }

  fun authorize(token: String, location: String): Result<AuthorizedLocation, AuthorizeErrorCode>? {
    var result: Result<AuthorizedLocation, AuthorizeErrorCode>? = null
    MobilePaymentsSdk.authorizationManager().authorize(token, location) { result = it }
    until { result != null }
    return result
  }

  override fun close() {
    hosts.close()
    queue.close()
    payments.close()
    flags.close()
    api.close()
    logs.close()
    interpol.close()
    push.close()
    assets.close()
    felica.close()
    sessions.close()
    keys.close()
    forget()
    // What the SDK left posted to the main thread runs before the test drops the looper's queue: the main context
    // it hands out is Compose's shared UI dispatcher, which posts once and waits for that post ever after.
    shadowOf(Looper.getMainLooper()).runToEndOfTasks()
  }

  companion object {
    val CORNER_CAFE = SquareApi.Seller("token-1", "M1", "Corner Cafe", "US", "USD", mapOf("L1" to "Main Street"))
    /** A seller Square lets take payments offline. */
    val OFFLINE_CAFE = SquareApi.Seller("token-1", "M1", "Corner Cafe", "US", "USD", mapOf("L1" to "Main Street"), offlinePayments = true)

    /** The device is on a validated Wi-Fi network (the payments and a reader's secure session need the internet). */
    fun onValidatedWifi() {
      val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
      val wifi = ShadowNetworkCapabilities.newInstance()
      shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
      shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
      shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
      shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
    }

    fun forget() {
      // The SDK's BootstrapHelper (internal to the SDK) keeps the app scope.
      val helper = AppContextWrapper.instance?.base?.takeIf { it.javaClass.simpleName == "BootstrapHelper" }
      (helper?.javaClass?.getDeclaredField("appMortarScope")?.apply { isAccessible = true }?.get(helper) as ScopeContext?)?.destroy()
      Datadog.stopInstance("com.squareup.datadog")
      AppContextWrapper.instance = null
      for (field in listOf("sdkFactory", "isSandboxEnvironment")) {
        MobilePaymentsSdkFactory::class.java.getDeclaredField(field).apply { isAccessible = true }
          .set(null, if (field == "sdkFactory") null else false)
      }
    }
  }
}
