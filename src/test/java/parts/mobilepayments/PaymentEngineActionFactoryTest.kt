/*
 * Builds PaymentEngineActionFactory with recording proxies and applies the actions it produces to
 * hand-built engine states. Handlers from the factory get a proxied render context whose action
 * sink appends to sent. A test therefore first calls the handlers and then runs sent[i] against a
 * state; run() returns the next state and the output value. The metron proxy collects the message
 * of every reportWithMessage call, so a test can count reports for actions applied in the wrong
 * state. All actions share props: 1250 in USD for customer C1, with idempotency key key-1.
 */
package parts.mobilepayments

import android.app.Application
import android.content.Context
import com.squareup.cardreader.CardBrand
import com.squareup.cardreader.CardDescription
import com.squareup.cardreader.CardIssuerBank
import com.squareup.cardreader.CardreaderType
import com.google.gson.Gson
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason.ClientFatalErrorReason.CustomerIdMismatch
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactory
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AuthorizingWithServer
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.AwaitingPinEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingCash
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentParameters.FallbackType
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.sdk.mobilepayments.services.payment.WireJsonSerializer
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CashSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.CardPaymentSourceData.SwipeSourceData
import com.squareup.sdk.mobilepayments.services.payment.PaymentSourceData.HouseAccountSourceData
import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.Sink
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.applyTo
import java.lang.reflect.Proxy
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppContextHolder
import unnamed.CardreaderPayments
import unnamed.DeviceIdProvider
import unnamed.DeviceNameResolver
import unnamed.GiftCardEligibility
import unnamed.GiftCardSettings
import unnamed.InstallIdSource
import unnamed.InstallationIdValue
import unnamed.InteractionReadiness
import unnamed.MetronLogger
import unnamed.PaymentInfo
import unnamed.PreferenceSettingsStore

/** The payment engine's action factory: its actions and event handlers as a render pass hands them out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PaymentEngineActionFactoryTest {
  /**
   * The message argument of each reportWithMessage call, in call order.
   */
  private val reports = mutableListOf<String>()
  /**
   * Every proxied call returns null; only reportWithMessage is recorded, by reading its third
   * argument.
   */
  private val metron = Proxy.newProxyInstance(MetronLogger::class.java.classLoader, arrayOf(MetronLogger::class.java)) { _, m, args ->
    if (m.name == "reportWithMessage") reports += args[2] as String
    null
  } as MetronLogger
  /**
   * Answers getReadinessFlow, the Kotlin property getter, with a flow fixed at DEFAULT readiness;
   * any other call returns null.
   */
  private val readers = Proxy.newProxyInstance(CardreaderPayments::class.java.classLoader, arrayOf(CardreaderPayments::class.java)) { _, m, _ ->
    if (m.name == "getReadinessFlow") MutableStateFlow(InteractionReadiness.DEFAULT) else null
  } as CardreaderPayments
  private val requests = paymentRequestFactory()
  private val factory = PaymentEngineActionFactory(
    quietAnalytics(), GiftCardEligibility(silent<GiftCardSettings>()), silent(), silent(), requests, readers, metron,
  )
  /**
   * Customer C1 and the amount 1250 are what the house-account and cash tests check against; the
   * key provider always returns key-1.
   */
  private val props = CreatePaymentProperties(
    InternalPaymentParameters(Money(1250L, Currency.USD), customerId = "C1"),
    PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null),
    Locale.US, location = null, idempotencyKeyProvider = { "key-1" }, clientTrackingId = "t-1",
  )

  /** The context's sink keeps the actions the handlers send. */
  private val sent = mutableListOf<WorkflowAction<*, *, *>>()
  /**
   * Only getActionSink is answered, with a sink that appends each action to sent in order; any
   * other context call returns null.
   */
  private val context = Proxy.newProxyInstance(BaseRenderContext::class.java.classLoader, arrayOf(BaseRenderContext::class.java)) { _, m, _ ->
    if (m.name == "getActionSink") Sink<WorkflowAction<*, *, *>> { sent += it } else null
  } as BaseRenderContext<*, *, *>

  @Suppress("UNCHECKED_CAST")
  private fun WorkflowAction<*, *, *>.run(state: PaymentEngineState): Pair<Any?, Any?> {
    // applyTo runs the action with props and the given state; the applied result's output, if any,
    // is unwrapped to its value, so an action with no output gives null.
    val (next, applied) = (this as WorkflowAction<Any?, Any?, Any?>).applyTo(props, state)
    return next to applied.output?.value
  }

  @Test
  fun houseAccountIsChargedOnlyForTheSellersCustomer() {
    // Each charge call only sends an action through the sink; nothing is applied until run is
    // called.
    val charge = factory.houseAccountFlowHandler(context)
    // These three calls (matching customer, then C2, then matching again) become sent[0], sent[1]
    // and sent[2].
    charge("tok-1", "C1")
    charge("tok-1", "C2")
    charge("tok-1", "C1")

    // Applied during method selection, the matching charge moves to AuthorizingWithServer and
    // emits Processing with no info.
    val (authorizing, processing) = sent[0].run(WaitingForMethodSelection())
    authorizing as AuthorizingWithServer
    assertEquals(HouseAccountSourceData("tok-1", "C1"), authorizing.createPaymentParameters.sourceData)
    assertEquals("key-1", authorizing.createPaymentParameters.idempotencyKey)
    assertEquals(PaymentEngineOutput.Event.Processing(PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo), processing)

    // The mismatch lists C1 from props first and then the C2 that was given.
    val mismatch = CustomerIdMismatch("C1", "C2")
    assertEquals(
      PaymentEngineState.FatalError(mismatch) to PaymentEngineOutput.Event.FatalError(mismatch, null, false),
      sent[1].run(WaitingForMethodSelection()),
    )
    // Out of method selection nothing changes; the wrong state is reported.
    assertEquals(CollectingManualCardEntry to null, sent[2].run(CollectingManualCardEntry))
    // Only the third action, applied outside method selection, was reported; the fatal mismatch
    // was not.
    assertEquals(1, reports.size)
  }

  @Test
  fun nfcTimeoutSaysWhetherThePaymentCanGoOnWithoutACard() {
    // From manual card entry the first flag is true; from method selection it is false; a
    // fatal-error state throws IllegalStateException.
    assertEquals(PaymentEngineOutput.Event.NfcTimeout(true, false), factory.nfcTimeout().run(CollectingManualCardEntry).second)
    assertEquals(PaymentEngineOutput.Event.NfcTimeout(false, false), factory.nfcTimeout().run(WaitingForMethodSelection()).second)
    assertThrows(IllegalStateException::class.java) { factory.nfcTimeout().run(PaymentEngineState.FatalError(CustomerIdMismatch("C1", "C2"))) }
  }

  @Test
  fun cashTenderedGivesTheChangeBackAndCannotBeCanceled() {
    val tender = factory.cashAuthorizationFlowHandler(context)
    tender(Money(2000L, Currency.USD))
    // A EUR tender against a USD charge, becoming sent[1].
    tender(Money(2000L, Currency.EUR))

    // Worked numbers: 2000 tendered against the 1250 charge leaves 750 change, both in USD.
    val change = CashSourceData(Money(2000L, Currency.USD), Money(750L, Currency.USD))
    assertEquals(
      ProcessingCash(change, isCancelable = false) to PaymentEngineOutput.Event.Processing(PaymentEngineOutput.Event.Processing.ProcessingInfo.NoInfo),
      sent[0].run(WaitingForMethodSelection()),
    )
    // More money in another currency: no change can be worked out.
    assertThrows(IllegalStateException::class.java) { sent[1].run(WaitingForMethodSelection()) }
  }

  @Test
  fun aPaymentIsCanceledOnlyFromACancelableState() {
    val cancel = factory.cancelPayment(Canceled.CanceledReason.UserCanceled)
    assertEquals(Canceled(Canceled.CanceledReason.UserCanceled, false), cancel.run(WaitingForMethodSelection()).second)
    // ProcessingCash built with isCancelable false throws instead of returning a canceled output.
    assertThrows(IllegalStateException::class.java) { cancel.run(ProcessingCash(null, false)) }
  }

  @Test
  fun clearingThePinWipesTheDigitsEntered() {
    val card = CardDescription(CardBrand.VISA, "1111", null, CardIssuerBank.BANK_UNKNOWN, "411111", "04", "27", null, null)
    val swipe = SwipeSourceData(card, byteArrayOf(9), FallbackType.NONE, CardreaderType.T2)
    val digits = byteArrayOf(1, 2, 3)
    // The handler's returned function is called at once, sending exactly one action.
    factory.pinClearedHandler(context, silent<PaymentInfo>())()

    // The resulting AwaitingPinEntry holds an empty pinDigits array.
    val cleared = sent[0].run(AwaitingPinEntry(swipe, digits, true, false, false, silent())).first as AwaitingPinEntry
    assertEquals(0, cleared.pinDigits.size)
    // The caller's own array is zeroed in place, so the bytes handed into the state are
    // overwritten and not just dropped.
    assertArrayEquals(byteArrayOf(0, 0, 0), digits)
  }
}
