package parts.mobilepayments

import android.Manifest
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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

  @Test
  fun aChipCardPaymentOnTheReaderCompletes() {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    sdk.authorize("token-1", "L1")
    sdk.plugUsbReader()
    sdk.until { MobilePaymentsSdk.readerManager().readers.any { it.status == ReaderInfo.Status.Ready } }

    val parameters = PaymentParameters.Builder(Money(1500L, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY, false, "attempt-1").build()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(parameters, PromptParameters()) { result = it }
    sdk.untilAnimating { result != null || shadowOf(app).peekNextStartedActivity() != null }
    Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    // The payment's card interaction asks the ready reader to take a payment of the amount; the buyer inserts their
    // chip card, the card's authorization request goes to Square, the card approves on Square's answer, and the SDK
    // completes the payment: the payments stand-in records the card payment completed.
    sdk.untilAnimating { LibCardreader.paymentAmount() != null }
    assertEquals(1500L, LibCardreader.paymentAmount())
    LibCardreader.insertCard()
    // The SDK shows its approval for 2 s of the clock before it finishes.
    sdk.untilAnimating(20_000) { result != null }
    val payment = (result as Result.Success).value as Payment.OnlinePayment
    val recorded = sdk.payments.payments.getValue(payment.id)
    assertEquals(listOf<Any?>(1500L, 1500L, "CARD", "L1", "COMPLETED"),
      listOf(payment.amountMoney.amount, recorded.amount_money!!.amount, recorded.source_type, recorded.location_id, recorded.status))
  }
}
