package unnamed

import com.squareup.protos.connect.v2.RefundPaymentRequest
import com.squareup.protos.connect.v2.RefundPaymentResponse
import io.reactivex.Single

/**
 * The refunds endpoint the refund engine calls, written from its caller (`CreateRefundCallWorkflow`):
 * one refund request, answered once with the call's [ApiResult].
 */
interface RefundService {
  fun refund(request: RefundPaymentRequest): Single<ApiResult<RefundPaymentResponse>>
}
