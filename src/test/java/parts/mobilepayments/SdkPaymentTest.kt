package parts.mobilepayments

import android.Manifest
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import cardreader.LibCardreader
import com.squareup.location.AndroidGeoLocationMonitor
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import squareapi.SquareApi

/**
 * A payment through the SDK's own component: after authorize, startPaymentActivity opens the payment activity on the payment
 * prompt; the seller closing it reports the cancel through the callback, and a cash payment taken on its screens (by
 * a second seller signed in on the till after the first signed out) completes for its amount, recorded by the Connect
 * payments stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkPaymentTest {
  private val app = RuntimeEnvironment.getApplication()

  init {
    // The device is on a validated Wi-Fi network, and the user has allowed the app its location.
    SdkRun.onValidatedWifi()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
  }

  private val sdk = SdkRun(SdkRun.CORNER_CAFE)
  private var result: Result<Payment, PaymentErrorCode>? = null

  @After
  fun stop() = sdk.close()

  /** Starts a payment of [cents] with [tip] (the seller signed in) and opens the activity it starts. */
  private fun start(cents: Long, tip: Money? = null): ActivityController<MobilePaymentsSdkPaymentActivity> {
    result = null
    val parameters = PaymentParameters.Builder(Money(cents, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY, false, "attempt-$cents").tipMoney(tip).build()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(parameters, PromptParameters()) { result = it }
    sdk.until { result != null || shadowOf(app).peekNextStartedActivity() != null }
    assertNull(result)
    val intent = shadowOf(app).nextStartedActivity
    assertEquals(MobilePaymentsSdkPaymentActivity::class.java.name, intent.component!!.className)
    return Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, intent).setup()
  }

  private fun nodes(activity: ActivityController<MobilePaymentsSdkPaymentActivity>) = shownIn(activity.get())

  /**
   * On a ready USB reader, the payment's card interaction asks the reader for its amount; the seller closing the payment
   * screen cancels it on the reader and reports the cancel, and the next payment asks the reader again.
   */
  @Test
  fun aStartedPaymentOpensThePaymentActivityAndClosingItReportsTheCancel() {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    assertTrue(sdk.authorize("token-1", "L1") is Result.Success)
    sdk.plugUsbReader()
    sdk.until { MobilePaymentsSdk.readerManager().readers.any { it.status == ReaderInfo.Status.Ready } }
    val activity = start(1500L)
    sdk.until { "$15.00" in nodes(activity).texts() }
    sdk.untilAnimating { LibCardreader.paymentAmount() == 1500L }
    assertEquals(1500L, MobilePaymentsSdk.paymentManager().currentPaymentHandle!!.paymentParameters!!.amountMoney.amount)
    // The location monitor runs while the activity has focus.
    val monitor = activity.get().locationMonitor as AndroidGeoLocationMonitor
    activity.windowFocusChanged(true)
    assertTrue(monitor.monitorRunning.value)
    activity.windowFocusChanged(false)
    assertFalse(monitor.monitorRunning.value)

    nodes(activity).tap("Close")
    sdk.until { result != null }
    val canceled = result as Result.Failure
    assertEquals(listOf<Any>(PaymentErrorCode.CANCELED, "payment_canceled"), listOf(canceled.errorCode, canceled.debugCode))
    assertNull(MobilePaymentsSdk.paymentManager().currentPaymentHandle)
    sdk.untilAnimating { LibCardreader.paymentAmount() == null }
    assertNull(LibCardreader.paymentAmount())
    assertTrue(activity.get().isFinishing)
    activity.pause().stop().destroy()
    // The reader's answer to the cancel reaches the app before the seller starts the next payment: it ends the closed
    // payment's interaction (a payment started while that interaction is still on refuses with "Payment failed").
    ShadowLooper.getAllLoopers().filter { it.thread.name == "Sq-LCR" && it.thread.isAlive }.forEach { shadowOf(it).idle() }
    shadowOf(Looper.getMainLooper()).idle()
    // The closed payment's interaction has ended: the next payment's asks the reader for its amount.
    start(800L)
    sdk.untilAnimating { LibCardreader.paymentAmount() == 800L }
    assertEquals(800L, LibCardreader.paymentAmount())
  }

  @Test
  fun aCashPaymentCompletesForItsAmountAndTheStandInRecordsIt() {
    // The till's first seller signs out and a second one, added to Square's account after the start, signs in: the SDK's
    // calls for them (its catalog's) are answered, and 3 s on they are still signed in.
    assertTrue(sdk.authorize("token-1", "L1") is Result.Success)
    MobilePaymentsSdk.authorizationManager().deauthorize()
    sdk.until { MobilePaymentsSdk.authorizationManager().getLocation() == null }
    sdk.api.addSeller(SquareApi.Seller("token-2", "M2", "Harbor Deli", "US", "USD", mapOf("L2" to "Harbor Road")))
    assertTrue(sdk.authorize("token-2", "L2") is Result.Success)
    sdk.until { sdk.payments.requests.any { it.getHeader("Authorization") == "Bearer token-2" } }
    val later = System.currentTimeMillis() + 3_000
    sdk.until { System.currentTimeMillis() > later }
    assertEquals("L2", MobilePaymentsSdk.authorizationManager().getLocation()?.locationId)
    val activity = start(1500L)
    // The seller picks cash on the payment prompt and enters what the buyer gave.
    sdk.until { "Pay with cash" in nodes(activity).texts() }
    val prompt = nodes(activity)
    assertTrue(prompt.texts().toString(), prompt.texts().containsAll(listOf("$15.00", "Pay with cash")))
    prompt.tap("Pay with cash")
    sdk.until { "Complete payment" in nodes(activity).texts() }
    nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("2000"))
    sdk.until { "Change: $5.00" in nodes(activity).texts() }
    nodes(activity).tap("Complete payment")
    sdk.until { result != null }

    val payment = (result as Result.Success).value as Payment.OnlinePayment
    val recorded = sdk.payments.payments.values.single()
    assertEquals(listOf<Any?>(recorded.id, 1500L, Payment.SourceType.CASH, 500L, "L2"),
      listOf(payment.id, payment.amountMoney.amount, payment.sourceType, payment.cashDetails!!.changeBackMoney.amount, payment.locationId))
    assertEquals(listOf<Any?>(1500L, "CASH", 2000L), listOf(recorded.amount_money!!.amount, recorded.source_type, recorded.cash_details!!.buyer_supplied_money!!.amount))
    assertNull(MobilePaymentsSdk.paymentManager().currentPaymentHandle)
  }

  // A tipped cash payment's change is what the buyer gave less the total with the tip, on the screens and in the callback.
  @Test
  fun aTippedCashPaymentsChangeIsTakenFromItsTotal() {
    assertTrue(sdk.authorize("token-1", "L1") is Result.Success)
    val activity = start(2375L, Money(300L, CurrencyCode.USD))
    sdk.until { "Pay with cash" in nodes(activity).texts() }
    nodes(activity).tap("Pay with cash")
    sdk.until { "Complete payment" in nodes(activity).texts() }
    nodes(activity).first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("3000"))
    sdk.until { "Change: $3.25" in nodes(activity).texts() }
    nodes(activity).tap("Complete payment")
    sdk.until { "Approved" in nodes(activity).texts() }
    val approved = nodes(activity).texts()
    assertTrue(approved.toString(), approved.containsAll(listOf("Approved", "Change: $3.25")))
    sdk.until { result != null }
    assertEquals(325L, ((result as Result.Success).value as Payment.OnlinePayment).cashDetails!!.changeBackMoney.amount)
  }
}
