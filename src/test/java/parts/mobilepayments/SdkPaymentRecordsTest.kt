package parts.mobilepayments

import android.Manifest
import android.location.LocationManager
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.AnnotatedString
import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.AdditionalPaymentMethod
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.Payment.OfflineStatus
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentHandle
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.sdk.mobilepayments.payment.manager.RealPaymentHandle
import com.squareup.sdk.mobilepayments.shared.ui.MobilePaymentsSdkScreen.StatusScreen.GenericStatusScreen
import com.squareup.textdata.ResourceString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Completed payments, idempotency keys and offline payments through the SDK's own component: what the payment manager keeps of the payments taken on its screens
 * (their idempotency keys, the payments taken offline, uploaded once online), and the capture of a delayed payment
 * (one the Connect stand-in doesn't know).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkPaymentRecordsTest {
  private val app = RuntimeEnvironment.getApplication()
  private lateinit var sdk: SdkRun

  init {
    // The device is on a validated Wi-Fi network, and the user has allowed the app its location.
    SdkRun.onValidatedWifi()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
  }

  @After
  fun stop() = sdk.close()

  /** Runs [call] with a callback and gives the value it succeeds with. */
  private fun <T> answer(call: ((Result<T, PaymentErrorCode>) -> Unit) -> Unit): T {
    var result: Result<T, PaymentErrorCode>? = null
    call { result = it }
    sdk.until { result != null }
    return result!!.value()
  }

  /** Takes a cash payment on the SDK's payment screens, the buyer giving [cents], and gives the payment it ends with. */
  private fun payCash(parameters: PaymentParameters, cents: String): Payment {
    var result: Result<Payment, PaymentErrorCode>? = null
    MobilePaymentsSdk.paymentManager().startPaymentActivity(parameters, PromptParameters()) { result = it }
    sdk.until { result != null || shadowOf(app).peekNextStartedActivity() != null }
    val activity = Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    val screen = { shown(activity.get().window.decorView) }
    sdk.untilAnimating { "Pay with cash" in screen().texts() }
    screen().tap("Pay with cash")
    sdk.untilAnimating { "Complete payment" in screen().texts() }
    screen().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(cents))
    sdk.untilAnimating { screen().texts().any { it.startsWith("Change:") } }
    screen().tap("Complete payment")
    sdk.untilAnimating(20_000) { result != null }
    return result!!.value()
  }

  @Test
  fun aPaymentTakenComesBackWithItsTipAndTheNextLoginKeepsItsIdempotencyKey() {
    sdk = SdkRun(SdkRun.CORNER_CAFE)
    sdk.authorize("token-1", "L1")
    val tip = Money(200L, CurrencyCode.USD)
    val parameters = PaymentParameters.Builder(Money(1500L, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY, false, "attempt-1")
      .tipMoney(tip).note("Table 4").referenceId("order-17").build()
    val payment = payCash(parameters, "2000") as Payment.OnlinePayment
    assertEquals(listOf<Any?>(tip, 1700L, "Table 4", "order-17"),
      listOf(payment.tipMoney, payment.totalMoney.amount, payment.note, payment.referenceId))
    val sent = CreatePaymentRequest.ADAPTER.decode(sdk.payments.requests.single { it.path == "/v2/payments" }.body.clone().readByteArray())

    // The app starts again and the seller logs in: the payment's key is kept for its attempt.
    sdk.close()
    sdk = SdkRun(SdkRun.CORNER_CAFE)
    sdk.authorize("token-1", "L1")
    val manager = MobilePaymentsSdk.paymentManager()
    var keys = emptyList<PaymentManager.IdempotencyKeyData>()
    sdk.until { keys = answer { done -> manager.getAllIdempotencyKeys { done(it) } }; keys.isNotEmpty() }
    assertEquals(listOf("attempt-1" to sent.idempotency_key), keys.map { it.paymentAttemptId to it.idempotencyKey })
    assertEquals(sent.idempotency_key, manager.getIdempotencyKey("attempt-1").value())
  }

  @Test
  fun aPaymentTakenOfflineIsStoredListedAndUploaded() {
    sdk = SdkRun(SdkRun.OFFLINE_CAFE)
    sdk.flags.set("paymentflow-enable-offline-payments-rsdk2", true)
    sdk.authorize("token-1", "L1")
    // A tipped payment: its change is taken from its total, as the cash screen showed it.
    val parameters = PaymentParameters.Builder(Money(650L, CurrencyCode.USD), ProcessingMode.OFFLINE_ONLY, false, "attempt-1")
      .tipMoney(Money(100L, CurrencyCode.USD)).build()
    val payment = payCash(parameters, "1000") as Payment.OfflinePayment
    assertEquals(listOf<Any?>(750L, Payment.SourceType.CASH, 250L),
      listOf(payment.totalMoney.amount, payment.sourceType, payment.cashDetails?.changeBackMoney?.amount))

    // The queue lists it; it is uploaded to Square's store-and-forward queue, which processes it under its server id.
    val queue = MobilePaymentsSdk.paymentManager().offlinePaymentQueue
    var payments = emptyList<Payment.OfflinePayment>()
    sdk.until { payments = answer { done -> queue.getPayments { done(it) } }; payments.all { it.status == OfflineStatus.PROCESSED } }
    assertEquals(listOf(payment.localId to OfflineStatus.PROCESSED), payments.map { it.localId to it.status })
    assertEquals("srv-1", payments.single().id)
    assertEquals(0L, queue.totalStoredPaymentAmount.value().amount)
  }

  @Test
  fun completingAPaymentTheServerDoesNotKnowShowsAFailureTheAppCancels() {
    sdk = SdkRun(SdkRun.CORNER_CAFE)
    // The seller let the app see the location, as a payment asks.
    shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
    sdk.authorize("token-1", "L1")
    sdk.until { MobilePaymentsSdk.authorizationManager().getAuthorizationState().isAuthorized }

    var result: Result<Payment, PaymentErrorCode>? = null
    val handle = MobilePaymentsSdk.paymentManager().completePayment("pay-unknown") { result = it } as RealPaymentHandle
    // The server answers 404 to the capture: the payment failed, and the handle's screen offers to cancel.
    val failed = ResourceString(R.string.mpsdk_payment_failed)
    sdk.until { (handle.lastRendering?.body as? GenericStatusScreen)?.title == failed }
    assertEquals(failed, (handle.lastRendering?.body as GenericStatusScreen).title)
    assertNull(result)

    assertEquals(PaymentHandle.CancelResult.CANCELED, handle.cancel())
    sdk.until { result != null }
    assertEquals(PaymentErrorCode.CANCELED, (result as Result.Failure).errorCode)
  }

  @Test
  fun aCustomPromptsCancelEndsThePaymentThroughItsCallback() {
    sdk = SdkRun(SdkRun.CORNER_CAFE)
    sdk.authorize("token-1", "L1")
    var result: Result<Payment, PaymentErrorCode>? = null
    val parameters = PaymentParameters.Builder(Money(1500L, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY, false, "attempt-1").build()
    val handle = MobilePaymentsSdk.paymentManager().startPaymentActivity(parameters, PromptParameters(PromptMode.CUSTOM)) { result = it }
    // The app shows its own prompt, with the SDK's cash method on it, and the seller cancels there.
    sdk.until { result != null || handle.findMethod(AdditionalPaymentMethod.Type.CASH) != null }
    assertNull(result)
    assertEquals(PaymentHandle.CancelResult.CANCELED, handle.cancel())
    sdk.until { result != null }
    assertEquals(PaymentErrorCode.CANCELED, (result as Result.Failure).errorCode)
  }
}
