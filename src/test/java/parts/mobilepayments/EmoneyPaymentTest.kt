/*
 * Drives RealEmoneyPaymentProcessingWorkflow through runEmoney over TMN events that the test
 * pushes, recording each request the workflow sends. The processing workflow is wired to the miryo
 * workflow, a dangling-miryo store and a payment service client that talks to an in-process
 * Connect API. pay() installs a new event subject before each run, so a second payment in the same
 * test does not replay the first one's events. next() skips MiryoStateChanged outputs so
 * assertions see only the other outputs.
 */
package parts.mobilepayments

import com.squareup.cardreader.TmnBrandId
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
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.workflow1.RenderingAndSnapshot
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import squareapi.ConnectPaymentsApi
import unnamed.AuthRequest
import unnamed.CancelRequested
import unnamed.DisplayRequest
import unnamed.EmvInput
import unnamed.EmvInteraction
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
 * The e-money payment processing (run by the workflow runtime over a TMN interaction whose reader events the test
 * sends; SdkEmoneyTest runs the payment on the TMN test reader through the SDK's component): a short balance or a tap
 * that never came can be tried again, a lost reader ends the payment, the seller's cancel is sent to the reader, and an
 * unconfirmed write is read again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmoneyPaymentTest {
  private val api = ConnectPaymentsApi("token-1").start()
  /**
   * This is a var because pay() replaces the subject for each payment.
   */
  private var reader = ReplaySubject.create<TmnEvent>()
  private val sent = mutableListOf<EmvInput>()
  private val interaction = object : EmvInteraction {
    // A getter rather than an initializer, so responses always returns the current subject instead
    // of the first one.
    override val responses get() = reader.hide()
    override fun emitRequest(action: EmvInput) { sent += action }
  }
  private val proposal = PaymentProposalResponse(null, emptyList(), "{}")
  /**
   * Built once per test instance and reused by each pay call within a test.
   */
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
    // A 500 JPY Suica payment with a fixed proposal id and an empty proposal.
    val input = EmoneyPaymentProcessingInput(Money(500L, Currency.JPY), TmnBrandId.TMN_BRAND_ID_SUICA, "proposal-1", proposal, interaction)
    runEmoney(processing, input, steps)
  }

  /** What a payment's outputs are once the miryo flag (sent on start) is left aside. */
  private suspend fun Channel<EmoneyPaymentProcessingOutput>.next(): EmoneyPaymentProcessingOutput {
    // Loops past MiryoStateChanged outputs and returns the first output of any other kind.
    while (true) receive().takeUnless { it is EmoneyPaymentProcessingOutput.MiryoStateChanged }?.let { return it }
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
      // Retry emits RetryPaymentProcessing with null for the parent to act on.
      assertEquals(EmoneyPaymentProcessingOutput.RetryPaymentProcessing(null), outputs.next())
    }
    pay { screens, outputs ->
      reader.onNext(DisplayRequest(TmnMessage.TMN_MSG_POLLING_TIMEOUT, "500", ""))
      val error = screens.await<PaymentEngineRendering.EmoneyRetryableError>()
      assertEquals(EmoneyRetryableErrorReason.EmoneyPaymentPollingTimeout(TmnBrandId.TMN_BRAND_ID_SUICA, false), error.reason)
      // The polling-timeout error has a cancel handler, so the !! holds. Cancelling emits
      // UserCanceledRetryableError carrying the same reason.
      error.cancelHandler!!()
      assertEquals(EmoneyPaymentProcessingOutput.UserCanceledRetryableError(error.reason), outputs.next())
    }
  }

  @Test
  fun aReaderLostDuringThePaymentEndsItOnceTheSellerContinues() = pay { screens, outputs ->
    reader.onNext(AuthRequest())
    screens.await<PaymentEngineRendering.Processing>()
    // AuthRequest leads to both the Processing rendering and a Processing output.
    assertEquals(EmoneyPaymentProcessingOutput.Processing, outputs.next())
    reader.onNext(PaymentAbortEvent())
    val error = screens.await<PaymentEngineRendering.FatalError>()
    // PaymentAbortEvent becomes the CardReaderRemoved fatal error. ReaderCancel is emitted only
    // after the seller calls the cancel handler.
    assertEquals(FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved, error.reason)
    error.cancelHandler()
    assertEquals(EmoneyPaymentProcessingOutput.ReaderCancel, outputs.next())
  }

  @Test
  fun theSellersCancelIsSentToTheReaderWhoseCancelEndsThePayment() = pay { screens, outputs ->
    screens.await<PaymentEngineRendering.Emoney.PaymentReadyForTap>().cancelHandler()
    screens.await<PaymentEngineRendering.Emoney.Canceling>()
    // The cancel request can reach sent after Canceling is rendered, so the test polls every 10 ms
    // before checking it.
    while (sent.isEmpty()) delay(10)
    assertEquals(listOf(CancelRequested("RealEmoneyPaymentProcessingWorkflow.cancel-requested")), sent)
    reader.onNext(TmnPaymentCanceled.INSTANCE)
    assertEquals(EmoneyPaymentProcessingOutput.ReaderCancel, outputs.next())
  }

  /** A write the reader could not confirm: the card is read again once the seller retries. */
  private suspend fun StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>.retryMiryo() {
    // The reason is expected to carry the first value, 2000, as 2000 JPY.
    reader.onNext(TmnErrorInMiryo(2_000, 500))
    val unresolved = await<PaymentEngineRendering.EmoneyRetryableError>()
    assertEquals(
      EmoneyRetryableErrorReason.HasNotAttemptedMiryo(TmnBrandId.TMN_BRAND_ID_SUICA, false, Money(2000L, Currency.JPY)),
      unresolved.reason
    )
    // This error offers no cancel handler, so the seller's only choice is to retry.
    assertEquals(null, unresolved.cancelHandler)
    unresolved.retryHandler()
    await<PaymentEngineRendering.Processing>()
    // After the retry, the only request sent is MiryoRequest.
    assertEquals(listOf<EmvInput>(MiryoRequest), sent)
  }

  @Test
  fun anUnconfirmedWriteIsReadAgainAndEndsByWhetherTheMoneyMoved() {
    pay { screens, _ ->
      screens.retryMiryo()
      // A miryo success with a balance of 1500, followed by a normal authorization and payment
      // result, ends in the miryo success rendering with 1500 JPY remaining.
      reader.onNext(DisplayRequest(TmnMessage.TMN_MSG_MIRYO_RESULT_SUCCESS, "500", "1500"))
      reader.onNext(AuthRequest())
      reader.onNext(TmnPaymentResult(TmnTransactionResult.TMN_RESULT_SUCCESS, "500", "1500", "payment-1"))
      val success = screens.await<PaymentEngineRendering.Success.EmoneyMiryoPaymentProcessingSuccess>()
      assertEquals(Money(1500L, Currency.JPY), success.remainingBalance)
    }
    // pay() does not reset sent, and retryMiryo expects MiryoRequest to be the only entry, so sent
    // is cleared between the two payments.
    sent.clear()
    pay { screens, _ ->
      screens.retryMiryo()
      reader.onNext(DisplayRequest(TmnMessage.TMN_MSG_MIRYO_RESULT_FAILURE, "0", "0"))
      val error = screens.await<PaymentEngineRendering.EmoneyFatalError>()
      // A miryo failure ends the payment with MiryoCurrentBalanceMessage carrying null.
      assertEquals(EmoneyFatalErrorReason.MiryoCurrentBalanceMessage(null), error.reason)
    }
  }
}
