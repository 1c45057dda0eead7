package parts.mobilepayments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.LifecycleOwner
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation
import io.reactivex.schedulers.TestScheduler
import squareapi.ConnectPaymentsApi
import unnamed.GiftCardEligibility
import unnamed.GiftCardSettings
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceInput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.Processing.ProcessingReason.ProcessingEmoney
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parts.cdx.TmnTestReader
import squareapi.FelicaProxyServer
import unnamed.CancelRequested
import unnamed.DisplayRequest
import unnamed.EmvInput
import unnamed.EmvInteraction
import unnamed.TmnEvent
import unnamed.TmnPaymentCanceled

/**
 * D18's balance check (run by the workflow runtime over a TMN interaction whose reader events the test sends): the
 * screens follow the reader's display messages, a Suica card's balance is shown as money (a check started through the
 * payment engine on the TMN test reader, which completes on OK), and the seller's cancel is sent to the reader, which
 * ends the check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmoneyCheckBalanceTest {
  private val reader = ReplaySubject.create<TmnEvent>()
  private val sent = mutableListOf<EmvInput>()
  private val interaction = object : EmvInteraction {
    override val responses = reader.hide()
    override fun emitRequest(action: EmvInput) { sent += action }
  }

  private fun check(
    brand: TmnBrandId,
    steps: suspend (StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>, Channel<EmoneyCheckBalanceOutput>) -> Unit,
  ) = runEmoney(RealEmoneyCheckBalanceWorkflow(), EmoneyCheckBalanceInput(brand, Currency.JPY, interaction), steps)

  @Test
  fun aSuicaBalanceCheckStartedThroughTheEngineShowsTheBalanceAndOkCompletesIt() = runBlocking {
    val api = ConnectPaymentsApi("token-1").start()
    lateinit var appLifecycle: LifecycleRegistry
    appLifecycle = LifecycleRegistry.createUnsafe(object : LifecycleOwner {
      override val lifecycle: Lifecycle get() = appLifecycle
    }).apply { currentState = Lifecycle.State.RESUMED }
    val felica = FelicaProxyServer().start()
    val scope = CoroutineScope(coroutineContext + Job())
    val tmnReader = TmnTestReader(scope)
    val emoney = tmnEmoney(api, felica, tmnReader, scope)
    val engine = paymentEngine(api, "token-1", appLifecycle, TestScheduler(), GiftCardEligibility(silent<GiftCardSettings>()), emoney = emoney)
    val props = emoneyProps(Money(0L, Currency.JPY), PaymentContinuation.EmoneyContinuation.CheckBalanceContinuation(TmnBrandId.TMN_BRAND_ID_SUICA))
    val outputs = Channel<PaymentEngineOutput>(Channel.UNLIMITED)
    val screens = renderWorkflowIn(engine, scope, MutableStateFlow(props)) { outputs.send(it) }
    try {
      withTimeout(10_000) {
        screens.await<PaymentEngineRendering.Emoney.CheckBalanceReadyForTap>()
        tmnReader.tap(TmnTestReader.Card(balance = 1_234))
        val processing = screens.await<PaymentEngineRendering.Processing>()
        assertEquals(ProcessingEmoney.CheckingBalanceEmoneyProcessing(TmnBrandId.TMN_BRAND_ID_SUICA, true), processing.reason)
        val success = screens.await<PaymentEngineRendering.Success.EmoneyCheckBalanceSuccess>()
        assertEquals(Money(1234L, Currency.JPY), success.money)
        success.onOkClicked()
        assertEquals(PaymentEngineOutput.Result.CheckBalanceCompleted, outputs.receive())
      }
    } finally {
      scope.cancel()
      api.close()
      felica.close()
    }
  }

  @Test
  fun theSellersCancelIsSentToTheReaderWhoseCancelEndsTheCheck() = check(TmnBrandId.TMN_BRAND_ID_SUICA) { screens, outputs ->
    screens.await<PaymentEngineRendering.Emoney.CheckBalanceReadyForTap>().cancelHandler()
    screens.await<PaymentEngineRendering.Emoney.Canceling>()
    assertEquals(listOf(CancelRequested("RealEmoneyCheckBalanceWorkflow.cancel-requested")), sent)
    reader.onNext(TmnPaymentCanceled.INSTANCE)
    assertEquals(EmoneyCheckBalanceOutput.Complete, outputs.receive())
  }

  @Test
  fun aBalanceThatIsNoNumberCanBeCheckedAgain() = check(TmnBrandId.TMN_BRAND_ID_SUICA) { screens, outputs ->
    reader.onNext(DisplayRequest(TmnMessage.TMN_MSG_COMPLETE_NORMAL_CHECK_BAL, "", "---"))
    val error = screens.await<PaymentEngineRendering.EmoneyRetryableError>()
    assertEquals(EmoneyRetryableErrorReason.EmoneyMalformedBalance(TmnBrandId.TMN_BRAND_ID_SUICA, true), error.reason)
    error.retryHandler()
    assertEquals(EmoneyCheckBalanceOutput.RetryCheckBalance, outputs.receive())
  }

  @Test
  fun onlySuicaCardsCanBeChecked() = check(TmnBrandId.TMN_BRAND_ID_ID) { screens, outputs ->
    val error = screens.await<PaymentEngineRendering.EmoneyFatalError>()
    assertEquals(PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason.UnsupportedCheckBalanceCardBrand, error.reason)
    error.cancelHandler()
    assertEquals(EmoneyCheckBalanceOutput.Cancel, outputs.receive())
  }
}
