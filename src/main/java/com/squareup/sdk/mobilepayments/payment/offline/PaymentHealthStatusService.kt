package com.squareup.sdk.mobilepayments.payment.offline

import unnamed.ApiCall
import retrofit2.http.GET

/**
 * An initial wrapper representation of the payments endpoint.
 */
interface PaymentHealthStatusService {
  /**
   * The annotation fixes the path, and callers get back an ApiCall to run.
   */
  @GET("/v2/payments/healthcheck-tbd")
  fun checkPaymentEndpointStatus(): ApiCall<PaymentHealthStatus>

  data class PaymentHealthStatus(val payment_ok: Boolean)
}
