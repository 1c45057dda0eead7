/*
 * Runs PinOnlyWorkflow for 1250 cents on a reader made from two dynamic proxies. The reader
 * records each request the workflow makes and sends back a fixed list of events. The first
 * rendering must be Processing, and the first output is awaited for up to 10 s. The tests check
 * that the requested amount reaches the reader and which output each sequence of events gives:
 * collected PIN data, a dip failure, or an abort.
 */
package parts.mobilepayments

import com.squareup.cardreader.CardreaderType
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflow
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflowOutput
import com.squareup.sdk.mobilepayments.payment.engine.pinonly.PinOnlyWorkflowProps
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Observable
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.CardreaderPayments
import unnamed.DipFailureEvent
import unnamed.PaymentAbortEvent
import unnamed.PinOnlyDataCollected
import unnamed.ReaderController
import unnamed.SecureTouchPinStarted
import unnamed.TimedRequest

/**
 * The PIN-only workflow run by the workflow runtime on a reader whose PIN-only interaction sends the given events:
 * it asks the reader for the props' amount and gives one output from the events that end PIN collection.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PinOnlyWorkflowTest {
  /**
   * JUnit makes a new instance for each test, so this list holds only the requests made in the
   * current test.
   */
  private val requests = mutableListOf<TimedRequest>()

  /**
   * The controller proxy answers getEvents with the given events. The payments proxy answers
   * events by recording its request and returning that controller. Every other method on either
   * proxy returns null.
   */
  private fun readerSending(vararg events: Any): CardreaderPayments {
    val interaction = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ReaderController::class.java)) { _, m, _ ->
      if (m.name == "getEvents") Observable.fromArray(*events) else null
    } as ReaderController
    return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CardreaderPayments::class.java)) { _, m, args ->
      if (m.name == "events") interaction.also { requests += args[0] as TimedRequest } else null
    } as CardreaderPayments
  }

  /**
   * The runtime's scope is cancelled in finally, so the workflow stops after the first output or
   * after a timeout.
   */
  private fun firstOutput(vararg events: Any): PinOnlyWorkflowOutput = runBlocking {
    val outputs = Channel<PinOnlyWorkflowOutput>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    val renderings = renderWorkflowIn(PinOnlyWorkflow(readerSending(*events)), scope, MutableStateFlow(PinOnlyWorkflowProps(1250L))) {
      outputs.send(it)
    }
    try {
      // Checked right after the runtime starts, before any output is awaited.
      assertTrue(renderings.value.rendering is PaymentEngineRendering.Processing)
      withTimeout(10_000) { outputs.receive() }
    } finally {
      scope.cancel()
    }
  }

  @Test
  fun theCollectedPinIsTheOutputAfterEventsThatDoNotEndCollection() {
    val pin = listOf<Byte>(1, 2, 3)
    // The secure touch start does not end collection; the collected data that follows gives the
    // Success output, with the PIN bytes as an array.
    val output = firstOutput(SecureTouchPinStarted(CardreaderType.T2, null), PinOnlyDataCollected(pin, CardreaderType.T2))
    assertEquals(PinOnlyWorkflowOutput.Success(pin.toByteArray()), output)
    // The props' 1250 cents is the amount in the first request sent to the reader.
    assertEquals(1250L, requests.first().amount)
  }

  @Test
  fun aDipFailureCancelsWhileAnAbortIsAnErrorOfNoConnectedReader() {
    // A dip failure ends as Cancelled, while an abort ends as an error naming a reader that is not
    // connected.
    assertEquals(PinOnlyWorkflowOutput.Failure.Cancelled, firstOutput(DipFailureEvent(CardreaderType.T2)))
    assertEquals(PinOnlyWorkflowOutput.Failure.Error("NotConnected"), firstOutput(PaymentAbortEvent()))
  }
}
