package parts.mobilepayments

import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.RealRefundEngine_Factory
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineActionFactory
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineOutput
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineProperties
import com.squareup.sdk.mobilepayments.refund.engine.RefundEngineRendering
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.refund.engine.RefundParameters
import com.squareup.sdk.mobilepayments.services.payment.RealBase64Encoder
import com.squareup.settings.server.Features
import com.squareup.workflow1.renderWorkflowIn
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import squareapi.ConnectPaymentsApi
import unnamed.SimplePaymentService
import unnamed.SimpleRefundService

/**
 * A refund through the refund engine: a refund that needs no card goes straight to the server (the
 * Connect stand-in) and the engine ends on its result. The card-present children (EMV, EBT) are
 * not reached on this path.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RealRefundEngineTest {
  private val api = ConnectPaymentsApi("token-1").start()
  private val services = connectServiceCreator(api.server, "token-1")
  private val engine = RealRefundEngine_Factory.newInstance(
    CreateRefundCallWorkflow(SimpleRefundService(services)), null, silent(), silent(), quietAnalytics(),
    RefundEngineActionFactory(quietAnalytics(), RealBase64Encoder()),
    object : Features() { override fun latest(feature: Feature) = MutableStateFlow<Boolean?>(false) },
  )
  private val paymentId = runBlocking {
    SimplePaymentService(services).createPayment(CreatePaymentRequest(source_id = "CASH", idempotency_key = "pay-key", amount_money = usd(1500L)))
    api.payments.keys.single()
  }

  /** Runs the engine on one card-not-present refund of [amount]; gives its first output and its rendering then. */
  private fun refund(amount: Long): Pair<RefundEngineOutput, RefundEngineRendering> = runBlocking {
    val params = RefundParameters.builderForCardNotPresentRefund("r-$amount", usd(amount), null, "1111", paymentId).build()
    val outputs = Channel<RefundEngineOutput>(Channel.UNLIMITED)
    val scope = CoroutineScope(coroutineContext + Job())
    val renderings = renderWorkflowIn(engine, scope, MutableStateFlow(RefundEngineProperties(listOf(params), Locale.US))) { outputs.send(it) }
    // Nothing to collect: the engine starts at the server call.
    assertEquals(RefundEngineRendering.ProcessingRefund, renderings.value.rendering)
    val output = withTimeout(5_000) { outputs.receive() }
    repeat(5) { yield() }
    val rendering = renderings.value.rendering
    scope.cancel()
    output to rendering
  }

  @Test
  fun aRefundWithoutCardGoesToTheServerAndEndsOnItsResult() {
    val (finished, approved) = refund(1000L)
    val recorded = api.refunds.values.single()
    assertEquals(RefundEngineOutput.Result.Finished(mapOf(paymentId to recorded), null), finished)
    assertEquals(RefundEngineRendering.SuccessfulRefund(mapOf(paymentId to recorded)), approved)
    // 500 are left of the 1500 paid: the server refuses more, and the engine shows a declined refund.
    val (failed, shown) = refund(600L)
    assertEquals(RefundFatalErrorReason.Declined, (failed as RefundEngineOutput.Event.FatalError).reason)
    assertEquals(RefundFatalErrorReason.Declined, (shown as RefundEngineRendering.RefundFailed).reason)
    assertEquals(1, api.refunds.size)
  }

  private fun usd(amount: Long) = Money(amount, Currency.USD)

  @After
  fun stop() = api.close()
}
