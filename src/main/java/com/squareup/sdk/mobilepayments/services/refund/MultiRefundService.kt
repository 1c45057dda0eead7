package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.protos.connect.v2.RefundPaymentRequest
import io.reactivex.Single
import unnamed.ApiResult

interface MultiRefundService {
  /**
   * The outcome is delivered through the returned Single.
   */
  fun createMultiRefund(
      refundPaymentRequests: List<RefundPaymentRequest>,
      additionalDetails: Any?,
  ): Single<ApiResult<MultiRefundResponse>>
}
