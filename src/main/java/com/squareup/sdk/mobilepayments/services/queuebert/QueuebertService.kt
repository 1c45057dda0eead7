/*
 * Retrofit endpoints that post Wire request messages to the v2payments paths to enqueue payments,
 * fetch their per-payment status, and fetch the service status; each returns an ApiCall wrapping
 * its response type.
 */
package com.squareup.sdk.mobilepayments.services.queuebert

import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsServiceStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusRequest
import com.squareup.protos.client.store_and_forward.v2payments.GetV2PaymentsStatusResponse
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsRequest
import com.squareup.protos.client.store_and_forward.v2payments.QueueV2PaymentsResponse
import unnamed.ApiCall
import retrofit2.http.Body
import retrofit2.http.POST

internal interface QueuebertService {
  @POST("/1.0/v2payments/enqueue")
  fun queueV2Payments(
    @Body request: QueueV2PaymentsRequest
  ): ApiCall<QueueV2PaymentsResponse>

  @POST("/1.0/v2payments/get-v2-payments-status")
  fun getV2PaymentsStatus(
    @Body request: GetV2PaymentsStatusRequest
  ): ApiCall<GetV2PaymentsStatusResponse>

  /**
   * The service-status response is typed as Any, so callers get no typed response body from this
   * call.
   */
  @POST("/1.0/v2payments/get-v2-payments-service-status")
  fun getV2PaymentsServiceStatus(
    @Body request: GetV2PaymentsServiceStatusRequest
  ): ApiCall<Any>
}
