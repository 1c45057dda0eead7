/*
 * Shared helpers for the e-money payment tests. runEmoney starts a payment-engine workflow on
 * fixed props under the workflow runtime and gives the test body two things: the live rendering
 * state and an unbounded channel of the workflow's outputs. Inside that body, await suspends on
 * the state until a screen of the wanted type appears. emoneyProps builds the create-payment
 * properties, with the e-money continuation carried in the first-party parameters. A test usually
 * calls runEmoney(workflow, emoneyProps(...)), then awaits screens and receives outputs in the
 * order the engine produces them.
 */
package parts.mobilepayments

import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.CreatePaymentProperties
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.FirstPartyParameters
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineProperties.PaymentContinuation
import com.squareup.sdk.mobilepayments.payment.engine.PaymentEngineRendering
import com.squareup.sdk.mobilepayments.services.payment.InternalPaymentParameters
import com.squareup.sdk.mobilepayments.services.payment.PaymentAttribution
import java.util.Locale
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout

/** Runs an e-money [workflow] on [props] under the workflow runtime: its screens and outputs go to [steps] (10 s at most). */
internal fun <P, O> runEmoney(
  workflow: Workflow<P, O, PaymentEngineRendering>,
  props: P,
  steps: suspend (StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>, Channel<O>) -> Unit,
) = runBlocking {
  // The channel has unlimited capacity so the runtime's output callback, which suspends on send,
  // never stalls rendering while the test body is busy elsewhere.
  val outputs = Channel<O>(Channel.UNLIMITED)
  // The runtime runs under its own child Job below runBlocking. Cancelling that Job in finally
  // lets runBlocking return; without it, runBlocking would wait on the still-running runtime
  // forever.
  val scope = CoroutineScope(coroutineContext + Job())
  // The props flow is created here and never kept, so the props stay the same for the whole run.
  val renderings = renderWorkflowIn(workflow, scope, MutableStateFlow(props)) { outputs.send(it) }
  try {
    // After 10,000 ms withTimeout throws TimeoutCancellationException, so a screen that never
    // appears fails the test instead of hanging it.
    withTimeout(10_000) { steps(renderings, outputs) }
  } finally {
    // This runs on success, on a timeout and on a failed assertion alike.
    scope.cancel()
  }
}

/** The first screen of type [T]. */
internal suspend inline fun <reified T : PaymentEngineRendering> StateFlow<RenderingAndSnapshot<PaymentEngineRendering>>.await(): T =
  first { it.rendering is T }.rendering as T

/** A Japanese payment of [amount] that the engine starts at its e-money request ([continuation]). */
internal fun emoneyProps(amount: Money, continuation: PaymentContinuation.EmoneyContinuation) = CreatePaymentProperties(
  InternalPaymentParameters(amount),
  PaymentAttribution(null, "app-1", emptyList(), emptyList(), null, null, null),
  Locale.JAPAN,
  firstPartyParameters = FirstPartyParameters(continuation, additionalAuthRequestDetails = Unit),
  location = null, idempotencyKeyProvider = { "key-1" }, clientTrackingId = "t-1",
)
