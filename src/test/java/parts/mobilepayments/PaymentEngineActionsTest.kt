/*
 * Tests single payment engine actions outside the factory. Each block is wrapped with
 * WorkflowActionFactory.outputHandler and applied to a chosen state. The Actions subclass records
 * every name passed to onLogUnsafeEvent, and each test compares that list to see which calls were
 * flagged for meeting a state the action does not handle. The list builds up across the calls
 * inside one test. The shared start states are emv, a cancelable chip EMV processing state, and
 * fatal, a reader-removed fatal error.
 */
package parts.mobilepayments

import com.squareup.protos.connect.v2.CompletePaymentRequest
import com.squareup.sdk.mobilepayments.payment.InputMethod
import com.squareup.sdk.mobilepayments.payment.engine.BeginEmvProcessingSafePaymentAction
import com.squareup.sdk.mobilepayments.payment.engine.FatalErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineActionFactoryCompleteCardNotPresentPaymentOffline
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.Processing.ProcessingInfo
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Event.RetryableError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineOutput.Result.PaymentPayload.CompletePaymentPayload
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CapturingWithoutCardPresent
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.CollectingManualCardEntry
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.Processing.ProcessingEmv
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.RetryableNetworkError
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineState.InPayment.WaitingForMethodSelection
import com.squareup.sdk.mobilepayments.payment.engine.RetryHandler
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableNetworkErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.RetryableErrorReason.RetryableReaderErrorReason
import com.squareup.sdk.mobilepayments.payment.engine.ReturnToMethodSelectionAction
import com.squareup.sdk.mobilepayments.payment.engine.ShowRetryableReaderErrorAction
import com.squareup.sdk.mobilepayments.services.payment.CompletePaymentParameters
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.applyTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import unnamed.RenderBuilder

/**
 * The payment engine's actions, each run as the engine's action factory runs it: its block in a
 * named workflow-core action, applied to a state.
 */
class PaymentEngineActionsTest {
  /**
   * All type parameters are Any?, so one factory can wrap every action under test; props are
   * always null.
   */
  private class Actions : WorkflowActionFactory<Any?, Any?, Any?>() {
    val unsafeEvents = mutableListOf<String>()

    /**
     * Keeps only the name; the state is dropped.
     */
    override fun onLogUnsafeEvent(name: String, state: Any?) {
      unsafeEvents += name
    }

    /** The next state and the output (null for none) of [block]'s action applied to [state]. */
    @Suppress("DEPRECATION")
    fun apply(name: String, state: PaymentEngineState, block: (RenderBuilder) -> Unit): Pair<Any?, Any?> {
      // The action is applied with null props, and its output, if any, is unwrapped to its value.
      val (next, applied) = outputHandler(name) { block(this) }.applyTo(null, state)
      return next to applied.output?.value
    }
  }

  /**
   * JUnit builds a new instance per test, so unsafeEvents starts empty in each one.
   */
  private val actions = Actions()
  private val emv = ProcessingEmv(InputMethod.CHIP, isCancelable = true)
  private val fatal = PaymentEngineState.FatalError(FatalErrorReason.ReaderFatalErrorReason.CardReaderRemoved)

  @Test
  fun retryGoesBackToTheStateTheNetworkErrorInterrupted() {
    val retry = RetryHandler(actions, "retry")

    // From a RetryableNetworkError holding emv, the next state is emv itself, with no output.
    assertEquals(emv to null, actions.apply("retry", RetryableNetworkError(RetryableNetworkErrorReason.NetworkError, emv), retry))

    // From a fatal error the state is left as it is, and the name is logged as unsafe.
    assertEquals(fatal to null, actions.apply("retry", fatal, retry))
    assertEquals(listOf("retry"), actions.unsafeEvents)
  }

  @Test
  fun beginEmvProcessingMovesOnOnlyFromTheStatesBeforeProcessing() {
    val begin = BeginEmvProcessingSafePaymentAction(actions, "begin", InputMethod.CONTACTLESS, false)
    val processing = ProcessingEmv(InputMethod.CONTACTLESS, isCancelable = false)

    // Both pre-processing states lead to an EMV state with the CONTACTLESS and false given to the
    // action, and emit Processing with no info.
    assertEquals(processing to Processing(ProcessingInfo.NoInfo), actions.apply("begin", WaitingForMethodSelection(), begin))
    assertEquals(processing to Processing(ProcessingInfo.NoInfo), actions.apply("begin", CollectingManualCardEntry, begin))
    // Already processing: the first input method and cancelability are kept, nothing is sent again.
    assertEquals(emv to null, actions.apply("begin", emv, begin))
    // CapturingWithoutCardPresent throws IllegalStateException rather than being logged, unlike
    // the fatal state below.
    assertThrows(IllegalStateException::class.java) { actions.apply("begin", CapturingWithoutCardPresent("p1"), begin) }

    assertEquals(fatal to null, actions.apply("begin", fatal, begin))
    // Only the fatal-state call was logged; the throwing call was not.
    assertEquals(listOf("begin"), actions.unsafeEvents)
  }

  @Test
  fun aReaderErrorReturnsToMethodSelectionUnlessTheCardLeftBeforeAuthorization() {
    val insert = RetryableReaderErrorReason.InsertionRequired
    val removed = RetryableReaderErrorReason.CardRemovedBeforeAuth

    // InsertionRequired returns to method selection carrying the reason, and also emits it as a
    // RetryableError.
    assertEquals(
      WaitingForMethodSelection(insert) to RetryableError(insert, null),
      actions.apply("readerError", emv, ShowRetryableReaderErrorAction(actions, "readerError", insert, null)),
    )
    // CardRemovedBeforeAuth keeps the current state but still emits the error.
    assertEquals(
      emv to RetryableError(removed, null),
      actions.apply("readerError", emv, ShowRetryableReaderErrorAction(actions, "readerError", removed, null)),
    )
    assertEquals(fatal to null, actions.apply("readerError", fatal, ShowRetryableReaderErrorAction(actions, "readerError", insert, null)))
    assertEquals(listOf("readerError"), actions.unsafeEvents)
  }

  @Test
  fun onlyManualEntryCashAndEmoneyGoBackToMethodSelection() {
    val back = ReturnToMethodSelectionAction(actions, "back")

    // Manual entry goes back with no output, EMV processing stays where it is, and neither call is
    // logged as unsafe.
    assertEquals(WaitingForMethodSelection() to null, actions.apply("back", CollectingManualCardEntry, back))
    assertEquals(emv to null, actions.apply("back", emv, back))
    assertEquals(emptyList<String>(), actions.unsafeEvents)
  }

  @Test
  fun anOfflineCaptureSendsACompleteRequestForThePaymentOnly() {
    val complete = PaymentEngineActionFactoryCompleteCardNotPresentPaymentOffline(
      actions,
      "complete",
      CompletePaymentParameters("payment-7", listOf(1, 2)),
    )

    val (state, output) = actions.apply("complete", CapturingWithoutCardPresent("payment-7"), complete)

    // The capture state is left unchanged; only the output carries the request.
    assertEquals(CapturingWithoutCardPresent("payment-7"), state)
    val request = (output as CompletePaymentPayload).completePaymentRequest
    // Only payment_id comes from the parameters; the list given with it does not appear in the
    // request.
    assertEquals(CompletePaymentRequest(payment_id = "payment-7"), request)
    assertNull(request.version_token)
  }
}
