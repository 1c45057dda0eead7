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

/** A payment with a card: a payment taken on a USB reader, the buyer's chip card inserted, completes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkCardPaymentTest {
  private val app = RuntimeEnvironment.getApplication()

  init {
    // The device is on a validated Wi-Fi network, and the user has allowed the app its location.
    SdkRun.onValidatedWifi()
    shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
  }

  /** The SDK for the seller a test takes its payments for (the Corner Cafe, unless it says another). */
  private var seller = SdkRun.CORNER_CAFE
  private val sdk by lazy { SdkRun(seller) }
  private var result: Result<Payment, PaymentErrorCode>? = null

  @After
  fun stop() = sdk.close()

  /** Starts a payment of [cents] and opens the activity it starts. */
  private fun start(
    cents: Long, mode: ProcessingMode = ProcessingMode.ONLINE_ONLY, autocomplete: Boolean = true,
  ): ActivityController<MobilePaymentsSdkPaymentActivity> {
    result = null
    val parameters = PaymentParameters.Builder(Money(cents, CurrencyCode.USD), mode, false, "attempt-$cents")
      .autocomplete(autocomplete).build()
    MobilePaymentsSdk.paymentManager().startPaymentActivity(parameters, PromptParameters()) { result = it }
    sdk.untilAnimating { result != null || shadowOf(app).peekNextStartedActivity() != null }
    return Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java, shadowOf(app).nextStartedActivity).setup()
  }

  private fun texts(activity: ActivityController<MobilePaymentsSdkPaymentActivity>) = shownIn(activity.get()).texts()

  /** The buyer inserts their chip card into the reader taking the payment, which completes; the SDK's callback gets it. */
  private fun payByChip(cents: Long): Payment.OnlinePayment = insertChip(cents) as Payment.OnlinePayment

  private fun insertChip(cents: Long): Payment {
    sdk.untilAnimating { LibCardreader.paymentAmount() == cents }
    assertEquals(cents, LibCardreader.paymentAmount())
    LibCardreader.insertCard()
    // The SDK shows its approval for 2 s of the clock before it finishes.
    sdk.untilAnimating(20_000) { result != null }
    return (result as Result.Success).value
  }

  /** The seller signs in at L1 (the R12 on USB turned on for the SDK) and a Square reader is plugged in and ready. */
  private fun signInWithReadyReader() {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    sdk.authorize("token-1", "L1")
    sdk.plugUsbReader()
    sdk.until { MobilePaymentsSdk.readerManager().readers.any { it.status == ReaderInfo.Status.Ready } }
  }

  @Test
  fun aChipCardPaymentOnTheReaderCompletes() {
    signInWithReadyReader()

    // The payment's card interaction asks the ready reader to take a payment of the amount; the buyer inserts their
    // chip card, the card's authorization request goes to Square, the card approves on Square's answer, and the SDK
    // completes the payment: the payments stand-in records the card payment completed.
    start(1500L).also { payment ->
      val completed = payByChip(1500L)
      val recorded = sdk.payments.payments.getValue(completed.id)
      assertEquals(listOf<Any?>(1500L, 1500L, "CARD", "L1", "COMPLETED"),
        listOf(completed.amountMoney.amount, recorded.amount_money!!.amount, recorded.source_type, recorded.location_id, recorded.status))
      payment.pause().stop().destroy()
    }
    // The next payment on that reader, the first card still in it (a stale dip): the reader is asked for the new amount
    // once the buyer takes that card out, and takes the next card.
    val next = start(700L)
    sdk.untilAnimating(2_000) { LibCardreader.paymentAmount() != null }
    assertNull(texts(next).toString(), LibCardreader.paymentAmount())
    LibCardreader.removeCard()
    assertEquals(700L, payByChip(700L).amountMoney.amount)
  }

  /** Completing a payment with a card: a chip card payment taken with autocomplete off comes back approved, and completePayment completes it. */
  @Test
  fun aChipCardPaymentTakenWithAutocompleteOffIsApprovedThenCompleted() {
    signInWithReadyReader()

    // The card approves on Square's answer and the SDK sends the reader's EMV data for the payment, which comes back
    // approved: the card authorized, not captured. The app then completes it, and the card is captured.
    val payment = start(900L, autocomplete = false)
    val approved = payByChip(900L)
    assertEquals(listOf<Any?>(Payment.Status.APPROVED, "APPROVED", "AUTHORIZED"),
      sdk.payments.payments.getValue(approved.id).let { listOf(approved.status, it.status, it.card_details?.status) })
    payment.pause().stop().destroy()
    result = null
    MobilePaymentsSdk.paymentManager().completePayment(approved.id) { result = it }
    sdk.untilAnimating { result != null }
    val completed = (result as Result.Success).value as Payment.OnlinePayment
    assertEquals(listOf<Any?>(Payment.Status.COMPLETED, "COMPLETED", "CAPTURED"),
      sdk.payments.payments.getValue(approved.id).let { listOf(completed.status, it.status, it.card_details?.status) })
  }

  /**
   * A payment and its entry methods, opened before the reader is ready: its prompt asks for a reader; plugged in and ready, the
   * reader is asked for the payment's amount and the prompt offers the card methods while it waits for the card.
   */
  @Test
  fun aPaymentOpenedBeforeTheReaderIsReadyTakesTheCardOnceItIs() {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    sdk.authorize("token-1", "L1")
    val payment = start(1200L)
    sdk.untilAnimating { "Connect a reader to take payments" in texts(payment) }
    sdk.plugUsbReader()
    sdk.untilAnimating { "Tap or insert to pay" in texts(payment) }
    assertTrue(texts(payment).toString(), "Tap or insert to pay" in texts(payment))
    assertEquals(1200L, payByChip(1200L).amountMoney.amount)
  }

  /**
   * An offline payment with a card: a payment taken offline on the reader, which approves the card to store and forward it, is stored;
   * the queue lists it and uploads it once online.
   */
  @Test
  fun aChipCardPaymentTakenOfflineIsStoredAndUploaded() {
    seller = SdkRun.OFFLINE_CAFE
    sdk.flags.set("paymentflow-enable-offline-payments-rsdk2", true)
    signInWithReadyReader()

    start(500L, ProcessingMode.OFFLINE_ONLY)
    val payment = insertChip(500L) as Payment.OfflinePayment
    assertEquals(listOf<Any?>(500L, Payment.SourceType.CARD), listOf(payment.amountMoney.amount, payment.sourceType))
    val queue = MobilePaymentsSdk.paymentManager().offlinePaymentQueue
    var payments = emptyList<Payment.OfflinePayment>()
    sdk.until {
      queue.getPayments { payments = it.value() }
      payments.isNotEmpty() && payments.all { it.status == Payment.OfflineStatus.PROCESSED }
    }
    assertEquals(listOf(payment.localId), payments.map { it.localId })
  }
}
