/*
 * Drives RealEmoneyCheckBalanceWorkflow through runEmoney over an EmvInteraction. Its responses
 * replay what the test pushes onto a ReplaySubject, and its requests are collected in sent. Each
 * test waits for a rendering of a given type, calls its handler or pushes a reader event, and then
 * checks the next output. Because the subject replays, events pushed before the workflow
 * subscribes are not lost.
 */
package parts.mobilepayments

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreader.TmnMessage
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceInput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.EmoneyCheckBalanceOutput
import com.squareup.sdk.mobilepayments.payment.emoney.checkbalance.RealEmoneyCheckBalanceWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering.EmoneyRetryableError.EmoneyRetryableErrorReason
import com.squareup.workflow1.RenderingAndSnapshot
import io.reactivex.subjects.ReplaySubject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.StateFlow
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CancelRequested
import unnamed.DisplayRequest
import unnamed.EmvInput
import unnamed.EmvInteraction
import unnamed.TmnEvent
import unnamed.TmnPaymentCanceled

/**
 * The e-money balance check (run by the workflow runtime over a TMN interaction whose reader events the test sends;
 * SdkEmoneyTest runs a check on the TMN test reader through the SDK's component): the seller's cancel is sent to the
 * reader, which ends the check, a balance that is no number can be checked again, and only Suica cards are checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EmoneyCheckBalanceTest {
  private val reader = ReplaySubject.create<TmnEvent>()
  private val sent = mutableListOf<EmvInput>()
  private val interaction = object : EmvInteraction {
    // hide() hands the workflow a plain Observable, so it cannot push events itself.
    override val responses = reader.hide()
    override fun emitRequest(action: EmvInput) { sent += action }
  }

  private fun check(
    brand: TmnBrandId,
    steps: suspend (StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>, Channel<EmoneyCheckBalanceOutput>) -> Unit,
  ) = runEmoney(RealEmoneyCheckBalanceWorkflow(), EmoneyCheckBalanceInput(brand, Currency.JPY, interaction), steps)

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
    // Retry does not restart the check inside the workflow; it emits RetryCheckBalance for the
    // parent.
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
