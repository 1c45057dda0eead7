package parts.mobilepayments

import cardreader.LibCardreader
import com.squareup.cardreader.TmnBrandId
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation.EmoneyContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.RealPaymentEngine
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerLoggedInComponent
import com.squareup.sdk.mobilepayments.shared.android.AppDelegate
import com.squareup.workflow1.renderWorkflowIn
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import squareapi.SquareApi
import unnamed.AppContextWrapper
import unnamed.ComponentRegistry

/**
 * E-money payments through the SDK's own component, from `initialize` and `authorize` (a seller in Japan). The facade starts no
 * e-money payment (its payment parameters give the engine no first-party e-money continuation), so the test renders
 * the logged-in payment engine with one, as a first-party caller would: its e-money workflow starts the TMN interaction
 * on the reader payments the component holds, whose interaction workflow (RealPaymentActions) runs the component's TMN
 * reader workflow on the Square reader plugged into USB (ready through the reader runtime, its TMN transaction run by
 * the libcardreader stand-in), its calls on the felica proxy's stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SdkEmoneyTest {
  init {
    // The device is on a validated Wi-Fi network (the reader's secure session needs the internet).
    SdkRun.onValidatedWifi()
  }

  private val sdk = SdkRun(SquareApi.Seller("token-1", "M1", "Kissa", "JP", "JPY", mapOf("L1" to "Ginza")))
  private val outputs = mutableListOf<PaymentEngineOutput>()

  @After
  fun stop() = sdk.close()

  /**
   * The logged-in engine renders [continuation] for [yen], a Square reader plugged into USB (as in SdkUsbReaderTest)
   * unless told not, and ready unless told not: [steps] follow its screens.
   */
  private fun run(continuation: EmoneyContinuation, yen: Long = 500L, plugged: Boolean = true, ready: Boolean = true, steps: Screens.() -> Unit) {
    sdk.flags.set("cardreaders-support-usb-r-12-on-cots", true)
    assertTrue(sdk.authorize("token-1", "L1") is Result.Success)
    if (plugged) plugInReader(ready)
    val delegate = AppContextWrapper.getInstance().getSystemService(AppDelegate::class.java.name) as AppDelegate
    val loggedIn = ComponentRegistry.getComponent(delegate.loggedInScope, PaymentManagerLoggedInComponent::class.java)
    val engine = (loggedIn.javaClass.getDeclaredField("realPaymentEngineProvider").apply { isAccessible = true }
      .get(loggedIn) as Provider<*>).get() as RealPaymentEngine
    val scope = CoroutineScope(Dispatchers.Main + Job())
    try {
      val screens = renderWorkflowIn(engine, scope, MutableStateFlow(emoneyProps(Money(yen, Currency.JPY), continuation))) { outputs += it }
      Screens { wanted -> sdk.until { wanted(screens.value.rendering) }; screens.value.rendering }.steps()
    } finally {
      scope.cancel()
    }
  }

  /** A Square reader is plugged into USB (the app's, as it starts the app's attach activity); it connects, [ready] or not. */
  private fun plugInReader(ready: Boolean) {
    sdk.plugUsbReader()
    sdk.until { MobilePaymentsSdk.readerManager().readers.any { (it.status == ReaderInfo.Status.Ready) == ready } }
  }

  /** The engine's screens: [await] waits for the first of a type. */
  private inner class Screens(val next: ((PaymentEngineRendering) -> Boolean) -> PaymentEngineRendering) {
    inline fun <reified T : PaymentEngineRendering> await(): T = next { it is T } as T
  }

  private val suica = EmoneyContinuation.PaymentProcessingContinuation(TmnBrandId.TMN_BRAND_ID_SUICA)

  @Test
  fun aSuicaPaymentTakesTheAmountOnTheReaderAndShowsTheBalanceLeft() = run(suica) {
    assertEquals(TmnBrandId.TMN_BRAND_ID_SUICA, await<PaymentEngineRendering.Emoney.PaymentReadyForTap>().brandId)
    LibCardreader.tapFelica(2_000)
    assertEquals(Money(1500L, Currency.JPY), await<PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess>().remainingBalance)
    assertEquals(listOf(500L), sdk.felica.taken.values.toList())
  }

  @Test
  fun theSellersCancelEndsTheTransactionOnTheReaderAndThePayment() = run(suica) {
    await<PaymentEngineRendering.Emoney.PaymentReadyForTap>().cancelHandler()
    sdk.until { outputs.isNotEmpty() }
    assertEquals(CanceledReason.UserCanceled, (outputs.single() as PaymentEngineOutput.Result.Canceled).reason)
    assertTrue(sdk.felica.taken.isEmpty())
  }

  @Test
  fun aPaymentStartedWithNoReaderConnectedShowsTheReaderRemoved() = run(suica, plugged = false) {
    assertEquals(FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved, await<PaymentEngineRendering.FatalError>().reason)
  }

  @Test
  fun aConnectedReaderNotReadyForATapShowsTheReaderRemoved() {
    // Square's secure session server can't be reached: the plugged reader's session is never made, so it is not ready.
    sdk.sessions.close()
    run(suica, ready = false) {
      assertEquals(FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved, await<PaymentEngineRendering.FatalError>().reason)
    }
  }

  @Test
  fun aProposalTheServerCouldNotBeReachedForShowsARetryableNetworkError() {
    sdk.payments.close()
    run(suica) {
      assertEquals(RetryableNetworkErrorReason.NetworkError, await<PaymentEngineRendering.RetryableError>().reason)
    }
  }

  @Test
  fun aSuicaBalanceCheckShowsTheBalanceAndOkCompletesIt() = run(EmoneyContinuation.CheckBalanceContinuation(TmnBrandId.TMN_BRAND_ID_SUICA), yen = 0L) {
    await<PaymentEngineRendering.Emoney.CheckBalanceReadyForTap>()
    LibCardreader.tapFelica(1_234)
    val success = await<PaymentEngineRendering.Success.EmoneyCheckBalanceSuccess>()
    assertEquals(Money(1234L, Currency.JPY), success.money)
    success.onOkClicked()
    sdk.until { outputs.isNotEmpty() }
    assertEquals(listOf(PaymentEngineOutput.Result.CheckBalanceCompleted), outputs)
  }
}
