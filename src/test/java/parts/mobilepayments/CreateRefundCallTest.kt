package parts.mobilepayments

import com.squareup.protos.connect.v2.PaymentRefund
import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundCallWorkflow
import com.squareup.sdk.mobilepayments.refund.engine.CreateRefundResult
import com.squareup.workflow1.renderWorkflowIn
import io.reactivex.Single
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApiResult
import unnamed.RefundService
import unnamed.SuccessResponse

/**
 * D8's server step: the refund engine's call workflow sends the refund request to the refunds
 * endpoint and emits what the answer means to its parent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CreateRefundCallTest {
  private val request = RefundPaymentRequest(idempotency_key = "key-1", payment_id = "pay-1")

  /** Runs the workflow on [request] against a service answering [answer]; returns its one output. */
  private fun call(answer: ApiResult<RefundPaymentResponse>): CreateRefundResult {
    val sent = mutableListOf<RefundPaymentRequest>()
    val service = object : RefundService {
      override fun refund(request: RefundPaymentRequest) = Single.fromCallable { sent += request; answer }
    }
    val output = CompletableDeferred<CreateRefundResult>()
    return runBlocking {
      val scope = CoroutineScope(coroutineContext + Job())
      renderWorkflowIn(CreateRefundCallWorkflow(service), scope, MutableStateFlow(request)) { output.complete(it) }
      val result = withTimeout(5_000) { output.await() }
      scope.cancel()
      assertEquals(listOf(request), sent)
      result
    }
  }

  @Test
  fun anAcceptedRefundIsEmittedWithTheRecordedRefund() {
    val refund = PaymentRefund(id = "refund-1", status = "PENDING")
    val result = call(SuccessResponse(RefundPaymentResponse(refund = refund)))
    assertEquals(CreateRefundResult.SuccessfulRefund(refund), result)
  }
}
