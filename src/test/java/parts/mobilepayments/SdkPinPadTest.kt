package parts.mobilepayments

import android.Manifest
import android.os.SystemClock
import android.view.MotionEvent
import cardreader.LibCardreader
import com.squareup.padlock.Padlock
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** In a card payment on the ready USB reader, a card asking for its PIN brings up the SDK's PIN pad. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkPinPadTest {
  private val app = RuntimeEnvironment.getApplication()

  init {
    SdkRun.onValidatedWifi()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
  }

  private val sdk = SdkRun(SdkRun.CORNER_CAFE)
  private var activity: ActivityController<MobilePaymentsSdkPaymentActivity>? = null

  @After
  fun stop() {
    // The seller closes the payment screen (its card screen animates without end).
    activity?.apply { get().finish(); pause().stop().destroy() }
    sdk.close()
  }

  private fun keypad() = activity!!.get().window.decorView.findViewById<Padlock>(R.id.keypad)

  /** The buyer taps the key in [row] and [column] of the shown 4 by 3 keypad. */
  private fun tap(row: Int, column: Int) {
    val keypad = keypad()!!
    val x = keypad.width * (column + 0.5f) / 3
    val y = keypad.height * (row + 0.5f) / 4
    val time = SystemClock.uptimeMillis()
    keypad.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
    keypad.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, y, 0))
    sdk.untilAnimating(300) { false }
  }

  @Test
  fun theBuyersPinEnteredOnThePinPadReachesTheReader() {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    // The PIN pad runs its realtime security check (RealtimeSecurityCheckWorker; off unless Square turns it on).
    sdk.flags.set("realtime-security-check", true)
    sdk.authorize("token-1", "L1")
    sdk.plugUsbReader()
    sdk.until { MobilePaymentsSdk.readerManager().readers.any { it.status == ReaderInfo.Status.Ready } }

    val parameters = PaymentParameters.Builder(Money(1500L, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY, false, "attempt-1").build()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(parameters, PromptParameters()) { }
    sdk.untilAnimating { shadowOf(app).peekNextStartedActivity() != null }
    activity = Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    sdk.untilAnimating { LibCardreader.paymentAmount() != null }
    // The buyer's card asks for its PIN: the SDK shows its PIN pad; the buyer enters 1 2 3 4 and submits it.
    LibCardreader.pinReceived = null
    LibCardreader.insertPinCard()
    sdk.untilAnimating { keypad() != null }
    listOf(0 to 0, 0 to 1, 0 to 2, 1 to 0, 3 to 2).forEach { (row, column) -> tap(row, column) }
    // The reader takes the PIN and sends the card's authorization request: the payments stand-in records it.
    sdk.untilAnimating { sdk.payments.payments.isNotEmpty() }
    assertEquals("1234", LibCardreader.pinReceived)
    assertEquals(1500L, sdk.payments.payments.values.single().amount_money!!.amount)
  }
}
