/*
 * Runs the refund call workflow against an in-process Connect payments API. Each test instance
 * starts the API and creates a 1500-cent USD payment through the same service creator, keeping its
 * id. call() renders the workflow with a refund request as its props and returns the first output.
 * The API is closed after each test.
 */
package parts.mobilepayments

import com.squareup.protos.connect.v2.CreatePaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.wire.connect.v2.common.Currency
import com.squareup.protos.wire.connect.v2.common.Money
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundResult
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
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
 * A refund's server step: the refund engine's call workflow sends the refund request to the refunds
 * endpoint (the Connect stand-in) and emits what the answer means to its parent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateRefundCallTest {
  private val api = ConnectPaymentsApi("token-1").start()
  private val services = connectServiceCreator(api.server, "token-1")
  /**
   * This runs in a field initializer, so the payment exists before any test body runs. single()
   * fails unless exactly one payment was stored.
   */
  private val paymentId = runBlocking {
    SimplePaymentService(services).createPayment(CreatePaymentRequest(source_id = "CASH", idempotency_key = "pay-key", amount_money = usd(1500L)))
    api.payments.keys.single()
  }

  @After
  fun stop() = api.close()

  private fun usd(amount: Long) = Money(amount, Currency.USD)

  /** Runs the workflow on a refund of [amount] under [key]; returns its one output. */
  private fun call(amount: Long, key: String): CreateRefundResult {
    val request = RefundPaymentRequest(idempotency_key = key, payment_id = paymentId, amount_money = usd(amount))
    val output = CompletableDeferred<CreateRefundResult>()
    return runBlocking {
      // The child Job lets the workflow runtime be cancelled without cancelling runBlocking.
      // Without scope.cancel the running runtime would keep runBlocking from returning.
      val scope = CoroutineScope(coroutineContext + Job())
      renderWorkflowIn(CreateRefundCallWorkflow(SimpleRefundService(services)), scope, MutableStateFlow(request)) { output.complete(it) }
      // The five-second limit turns a workflow that never emits into a failure instead of a hang.
      val result = withTimeout(5_000) { output.await() }
      scope.cancel()
      result
    }
  }

  @Test
  fun anAcceptedRefundIsRecordedAndMoreThanIsLeftIsRefused() {
    val refund = (call(1000L, "r-1") as CreateRefundResult.SuccessfulRefund).paymentRefund
    assertEquals(listOf(paymentId, "PENDING"), listOf(refund.payment_id, refund.status))
    assertEquals(refund, api.refunds.values.single())
    // 500 are left of the 1500 paid.
    assertEquals(CreateRefundResult.RefundFailure.RefundAmountInvalidError::class, call(600L, "r-2")::class)
    assertEquals(1, api.refunds.size)
  }
}
