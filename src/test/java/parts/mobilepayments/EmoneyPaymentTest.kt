package parts.mobilepayments

import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnMessage
import com.squareup.cardreader.lcr.TmnTransactionResult
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.emoney.miryo.RealEmoneyMiryoWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyFatalError.EmoneyFatalErrorReason
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingInput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.EmoneyPaymentProcessingOutput
import com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing.RealEmoneyPaymentProcessingWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.Canceled.CanceledReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import parts.cdx.TmnTestReader
import squareapi.FelicaProxyServer
import squareapi.ConnectPaymentsApi
import unnamed.AuthRequest
import unnamed.CancelRequested
import unnamed.DisplayRequest
import unnamed.EmvInput
import unnamed.EmvInteraction
import unnamed.GiftCardEligibility
import unnamed.GiftCardSettings
import unnamed.MiryoRequest
import unnamed.TmnErrorInMiryo
import unnamed.PaymentAbortEvent
import unnamed.PaymentProposalResponse
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import unnamed.RealDanglingMiryo
import unnamed.ServiceStub
import unnamed.SimplePaymentService
import unnamed.TmnEvent
import unnamed.TmnPaymentCanceled
import unnamed.TmnPaymentResult

/**
 * D18's e-money payment: started through the engine on the TMN test reader and server stand-in, the card pays and
 * the balance left is shown, with no reader connected the reader is shown removed, a card short of the amount is tried
 * again under a new proposal and transaction, the seller's cancel ends the reader's transaction, a reader not ready for a
 * tap is shown removed, a proposal the server could not be reached for can be retried; the payment
 * processing workflow (run by the workflow runtime over a TMN interaction whose reader events the test sends) lets a short balance or a tap that never came be tried again,
 * ends the payment on a lost reader, sends the seller's cancel to the reader and reads an unconfirmed write again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmoneyPaymentTest {
  private val api = ConnectPaymentsApi("token-1").start()
  private var reader = ReplaySubject.create<TmnEvent>()
  private val sent = mutableListOf<EmvInput>()
  private val interaction = object : EmvInteraction {
    override val responses get() = reader.hide()
    override fun emitRequest(action: EmvInput) { sent += action }
  }
  private val proposal = PaymentProposalResponse(null, emptyList(), "{}")
  private val processing = RealEmoneyPaymentProcessingWorkflow(
    RealEmoneyMiryoWorkflow(), quietAnalytics(), RealDanglingMiryo(),
    PaymentServiceClient(ServiceStub(SimplePaymentService(connectServiceCreator(api.server, "token-1"))), RealBase64Encoder(), paymentRequestFactory()),
  )

  @After
  fun stop() = api.close()

  private fun pay(
    steps: suspend (StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>, Channel<EmoneyPaymentProcessingOutput>) -> Unit,
  ) {
    reader = ReplaySubject.create()
    val input = EmoneyPaymentProcessingInput(Money(500L, Currency.JPY), TmnBrandId.TMN_BRAND_ID_SUICA, "proposal-1", proposal, interaction)
    runEmoney(processing, input, steps)
  }

  /** What a payment's outputs are once the miryo flag (sent on start) is left aside. */
  private suspend fun Channel<EmoneyPaymentProcessingOutput>.next(): EmoneyPaymentProcessingOutput {
    while (true) receive().takeUnless { it is EmoneyPaymentProcessingOutput.MiryoStateChanged }?.let { return it }
  }

  /**
   * A Suica payment of ¥500 started through the engine, whose e-money workflow runs on the TMN test reader and server
   * stand-in: its screens, the reader, the server and the engine's outputs go to [steps].
   */
  private fun payOnReader(
    connected: Boolean = true,
    ready: Boolean = true,
    steps: suspend StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>.(TmnTestReader, FelicaProxyServer, Channel<PaymentEngineOutput>) -> Unit,
  ) = runBlocking {
    val felica = FelicaProxyServer().start()
    val scope = CoroutineScope(coroutineContext + Job())
    val tmnReader = TmnTestReader(scope)
    val emoney = tmnEmoney(api, felica, tmnReader, scope, connected, ready)
    val engine = paymentEngine(api, "token-1", resumedLifecycle(), TestScheduler(), GiftCardEligibility(silent<GiftCardSettings>()), emoney = emoney)
    val props = emoneyProps(Money(500L, Currency.JPY), PaymentContinuation.EmoneyContinuation.PaymentProcessingContinuation(TmnBrandId.TMN_BRAND_ID_SUICA))
    val outputs = Channel<PaymentEngineOutput>(Channel.UNLIMITED)
    val screens = renderWorkflowIn(engine, scope, MutableStateFlow(props)) { outputs.send(it) }
    try {
      withTimeout(10_000) { screens.steps(tmnReader, felica, outputs) }
    } finally {
      scope.cancel()
      felica.close()
    }
  }

  @Test
  fun aSuicaPaymentStartedThroughTheEngineTakesTheAmountOnTheReaderAndShowsTheBalanceLeft() = payOnReader { tmnReader, felica, _ ->
    assertEquals(TmnBrandId.TMN_BRAND_ID_SUICA, await<PaymentEngineRendering.Emoney.PaymentReadyForTap>().brandId)
    tmnReader.tap(TmnTestReader.Card(balance = 2_000))
    val success = await<PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess>()
    assertEquals(Money(1500L, Currency.JPY), success.remainingBalance)
    assertEquals(mapOf("proposal-1" to 500L), felica.taken.toMap())
  }

  @Test
  fun aCardShortOfTheAmountTriedAgainStartsTheProposalAndTransactionAnew() = payOnReader { tmnReader, felica, _ ->
    await<PaymentEngineRendering.Emoney.PaymentReadyForTap>()
    tmnReader.tap(TmnTestReader.Card(balance = 300))
    val error = await<PaymentEngineRendering.EmoneyRetryableError>()
    assertEquals(EmoneyRetryableErrorReason.EmoneyInsufficientBalance(TmnBrandId.TMN_BRAND_ID_SUICA, false, Money(300L, Currency.JPY)), error.reason)
    // The error shows on the reader's display request; its transaction ends a moment later, before the buyer retries.
    tmnReader.answered()
    tmnReader.tap(TmnTestReader.Card(balance = 800))
    error.retryHandler()
    assertEquals(Money(300L, Currency.JPY), await<PaymentEngineRendering.Success.EmoneyPaymentProcessingSuccess>().remainingBalance)
    assertEquals(2, api.requests.count { it.path == "/v2/payment-proposals" })
    assertEquals(2, tmnReader.inputs.count { it is TmnInteraction.StartTmnPaymentInteraction })
  }

  @Test
  fun theSellersCancelEndsTheTransactionOnTheReaderAndThePayment() = payOnReader { tmnReader, felica, outputs ->
    await<PaymentEngineRendering.Emoney.PaymentReadyForTap>().cancelHandler()
    val canceled = outputs.receive() as PaymentEngineOutput.Result.Canceled
    assertEquals(CanceledReason.UserCanceled, canceled.reason)
    assertTrue(tmnReader.inputs.any { it is PaymentFeatureMessage.CancelPayment })
    assertTrue(felica.taken.isEmpty())
  }

  @Test
  fun aPaymentStartedWithNoReaderConnectedShowsTheReaderRemovedAndEndsOnTheSellersContinue() = payOnReader(connected = false) { tmnReader, felica, outputs ->
    val error = await<PaymentEngineRendering.FatalError>()
    assertEquals(FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved, error.reason)
    error.cancelHandler()
    assertEquals(CanceledReason.UserCanceled, (outputs.receive() as PaymentEngineOutput.Result.Canceled).reason)
    assertTrue(tmnReader.inputs.none { it is TmnInteraction.StartTmnPaymentInteraction })
    assertTrue(felica.taken.isEmpty())
  }

  @Test
  fun aConnectedReaderNotReadyForATapShowsTheReaderRemovedRatherThanWaitingForOne() = payOnReader(ready = false) { tmnReader, _, _ ->
    assertEquals(FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved, await<PaymentEngineRendering.FatalError>().reason)
    assertTrue(tmnReader.inputs.none { it is TmnInteraction.StartTmnPaymentInteraction })
  }

  @Test
  fun aProposalTheServerCouldNotBeReachedForShowsARetryableNetworkError() {
    api.close()
    payOnReader { tmnReader, _, _ ->
      assertEquals(RetryableNetworkErrorReason.NetworkError, await<PaymentEngineRendering.RetryableError>().reason)
      assertTrue(tmnReader.inputs.none { it is TmnInteraction.StartTmnPaymentInteraction })
    }
  }

  @Test
  fun aShortBalanceOrATapThatNeverCameCanBeTriedAgain() {
    pay { screens, outputs ->
      reader.onNext(DisplayRequest(TmnMessage.TMN_MSG_INSUFFICIENT_BALANCE, "500", "300"))
      val error = screens.await<PaymentEngineRendering.EmoneyRetryableError>()
      assertEquals(
        EmoneyRetryableErrorReason.EmoneyInsufficientBalance(TmnBrandId.TMN_BRAND_ID_SUICA, false, Money(300L, Currency.JPY)),
        error.reason
      )
      error.retryHandler()
      assertEquals(EmoneyPaymentProcessingOutput.RetryPaymentProcessing(null), outputs.next())
    }
    pay { screens, outputs ->
      reader.onNext(DisplayRequest(TmnMessage.TMN_MSG_POLLING_TIMEOUT, "500", ""))
      val error = screens.await<PaymentEngineRendering.EmoneyRetryableError>()
      assertEquals(EmoneyRetryableErrorReason.EmoneyPaymentPollingTimeout(TmnBrandId.TMN_BRAND_ID_SUICA, false), error.reason)
      error.cancelHandler!!()
      assertEquals(EmoneyPaymentProcessingOutput.UserCanceledRetryableError(error.reason), outputs.next())
    }
  }

  @Test
  fun aReaderLostDuringThePaymentEndsItOnceTheSellerContinues() = pay { screens, outputs ->
    reader.onNext(AuthRequest())
    screens.await<PaymentEngineRendering.Processing>()
    assertEquals(EmoneyPaymentProcessingOutput.Processing, outputs.next())
    reader.onNext(PaymentAbortEvent())
    val error = screens.await<PaymentEngineRendering.FatalError>()
    assertEquals(FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved, error.reason)
    error.cancelHandler()
    assertEquals(EmoneyPaymentProcessingOutput.ReaderCancel, outputs.next())
  }

  @Test
  fun theSellersCancelIsSentToTheReaderWhoseCancelEndsThePayment() = pay { screens, outputs ->
    screens.await<PaymentEngineRendering.Emoney.PaymentReadyForTap>().cancelHandler()
    screens.await<PaymentEngineRendering.Emoney.Canceling>()
    while (sent.isEmpty()) delay(10)
    assertEquals(listOf(CancelRequested("RealEmoneyPaymentProcessingWorkflow.cancel-requested")), sent)
    reader.onNext(TmnPaymentCanceled.INSTANCE)
    assertEquals(EmoneyPaymentProcessingOutput.ReaderCancel, outputs.next())
  }

  /** A write the reader could not confirm: the card is read again once the seller retries. */
  private suspend fun StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>.retryMiryo() {
    reader.onNext(TmnErrorInMiryo(2_000, 500))
    val unresolved = await<PaymentEngineRendering.EmoneyRetryableError>()
    assertEquals(
      EmoneyRetryableErrorReason.HasNotAttemptedMiryo(TmnBrandId.TMN_BRAND_ID_SUICA, false, Money(2000L, Currency.JPY)),
      unresolved.reason
    )
    assertEquals(null, unresolved.cancelHandler)
    unresolved.retryHandler()
    await<PaymentEngineRendering.Processing>()
    assertEquals(listOf<EmvInput>(MiryoRequest), sent)
  }

  @Test
  fun anUnconfirmedWriteIsReadAgainAndEndsByWhetherTheMoneyMoved() {
    pay { screens, _ ->
      screens.retryMiryo()
      reader.onNext(DisplayRequest(TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS, "500", "1500"))
      reader.onNext(AuthRequest())
      reader.onNext(TmnPaymentResult(TmnTransactionResult.TMN_RESULT_SUCCESS, "500", "1500", "payment-1"))
      val success = screens.await<PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess>()
      assertEquals(Money(1500L, Currency.JPY), success.remainingBalance)
    }
    sent.clear()
    pay { screens, _ ->
      screens.retryMiryo()
      reader.onNext(DisplayRequest(TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE, "0", "0"))
      val error = screens.await<PaymentEngineRendering.EmoneyFatalError>()
      assertEquals(EmoneyFatalErrorReason.MiryoCurrentBalanceMessage(null), error.reason)
    }
  }
}
