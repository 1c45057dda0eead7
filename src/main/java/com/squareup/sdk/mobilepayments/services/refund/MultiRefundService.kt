package com.squareup.sdk.mobilepayments.services.refund

import com.squareup.protos.connect.v2.RefundPaymentRequest
import unnamed.ResultSink

interface MultiRefundService {
  /**
   * The outcome is delivered through the returned ResultSink.
   */
  fun createMultiRefund(
      refundPaymentRequests: List<RefundPaymentRequest>,
      additionalDetails: Any?,
  ): ResultSink
}
