package parts.mobilepayments

import android.Manifest
import android.content.Intent
import android.hardware.usb.IUsbSerialReader
import android.hardware.usb.UsbConfiguration
import android.hardware.usb.UsbConstants
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbEndpoint
import android.hardware.usb.UsbInterface
import android.hardware.usb.UsbManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import cardreader.LibCardreader
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.usb.UsbAttachedActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standins.PromptingUsbManager

/** D3 with a card: a payment taken on a ready USB reader, the buyer's chip card inserted, completes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkCardPaymentTest {
  private val app = RuntimeEnvironment.getApplication()

  init {
    // The device is on a validated Wi-Fi network, and the app holds the permissions its manifest asks for.
    SdkRun.onValidatedWifi()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.HIDE_OVERLAY_WINDOWS)
  }

  private val sdk = SdkRun(SdkRun.CORNER_CAFE)
  private var result: Result<Payment, PaymentErrorCode>? = null

  @After
  fun stop() = sdk.close()

  /** Like sdk.until, but lets the main looper's clock run (the card screen animates without end). */
  private fun until(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000
    while (!done() && System.currentTimeMillis() < deadline) {
      val looper = shadowOf(Looper.getMainLooper())
      var tasks = 0
      while (looper.nextScheduledTaskTime != Duration.ZERO && tasks++ < 500) looper.runOneTask()
      Thread.sleep(10)
    }
  }

  @Test
  fun aChipCardPaymentOnTheReaderCompletes() {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    sdk.authorize("token-1", "L1")
    // A Square reader is plugged into USB and the user allows the app to use it (as in SdkUsbReaderTest).
    val hid = UsbInterface(0, 0, "HID", UsbConstants.USB_CLASS_HID, 0, 0)
    hid.setEndpoints(arrayOf(UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_INT, 64, 1)))
    val config = UsbConfiguration(1, "HID", 0x80, 50).apply { setInterfaces(arrayOf(hid)) }
    val reader = UsbDevice.Builder("/dev/bus/usb/001/003", 10152, 41280, 0, 0, 0, "Square", "Square Reader", "1.0",
      arrayOf(config), null, false, false, false, false, false).build(object : IUsbSerialReader.Stub() { override fun getSerial(packageName: String?) = "R12-0001" })
    val usb = app.getSystemService(UsbManager::class.java)
    PromptingUsbManager.answer = null
    shadowOf(usb).addOrUpdateUsbDevice(reader, false)
    Robolectric.buildActivity(UsbAttachedActivity::class.java, Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)).setup()
    sdk.until { PromptingUsbManager.answer != null }
    shadowOf(usb).addOrUpdateUsbDevice(reader, true)
    PromptingUsbManager.answer!!.send(app, 0, Intent().putExtra(UsbManager.EXTRA_DEVICE, reader).putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, true))
    sdk.until { MobilePaymentsSdk.readerManager().readers.any { it.status == ReaderInfo.Status.Ready } }

    val parameters = PaymentParameters.Builder(Money(1500L, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY, false, "attempt-1").build()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(parameters, PromptParameters()) { result = it }
    until { result != null || shadowOf(app).peekNextStartedActivity() != null }
    Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    // The payment's card interaction asks the ready reader to take a payment of the amount; the buyer inserts their
    // chip card, the card's authorization request goes to Square, the card approves on Square's answer, and the SDK
    // completes the payment: the payments stand-in records the card payment completed.
    until { LibCardreader.paymentAmount() != null }
    assertEquals(1500L, LibCardreader.paymentAmount())
    LibCardreader.insertCard()
    until { result != null }
    val payment = (result as Result.Success).value as Payment.OnlinePayment
    val recorded = sdk.payments.payments.getValue(payment.id)
    assertEquals(listOf<Any?>(1500L, 1500L, "CARD", "L1", "COMPLETED"),
      listOf(payment.amountMoney.amount, recorded.amount_money!!.amount, recorded.source_type, recorded.location_id, recorded.status))
  }
}
