package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.PaymentHealthStatusService.PaymentHealthStatus
import javax.inject.Inject
import unnamed.DeferredResponse
import unnamed.ReceivedResponse
import unnamed.ReceivedResponseAccepted
import unnamed.ResponseReceiver
import unnamed.ResponseSource
import unnamed.ServiceResponse
import unnamed.SuccessOrFailure
import unnamed.SuccessResult

/**
 * Payment API health status service that uses the offline feature flags to determine health status.
 */
class FeatureFlagPaymentHealthStatusService @Inject constructor(
  private val offlineFeatures: OfflineFeatures
) : PaymentHealthStatusService {

  /**
   * Makes no network call. The server counts as reachable unless
   * forceFailedPaymentServerHealthCheck is set.
   */
  override fun checkPaymentEndpointStatus(): ServiceResponse<PaymentHealthStatus> {
    val paymentHealthStatus = if (offlineFeatures.forceFailedPaymentServerHealthCheck) {
      PaymentHealthStatus(isPaymentServerReachable = false)
    } else {
      PaymentHealthStatus(isPaymentServerReachable = true)
    }
    // Every way of reading the response yields the flag-derived status right away.
    return ServiceResponse(object : ResponseReceiver<PaymentHealthStatus> {
      // Every method ignores the successOrFailure predicate, and the status is always returned as
      // accepted or as a success.
      override suspend fun awaitReceivedResponse(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): ReceivedResponse = ReceivedResponseAccepted(paymentHealthStatus)

      override suspend fun awaitSuccessOrFailure(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): SuccessOrFailure = SuccessResult(paymentHealthStatus)

      override fun blocking(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): ReceivedResponse = ReceivedResponseAccepted(paymentHealthStatus)

      override fun blockingSuccessOrFailure(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): SuccessOrFailure = SuccessResult(paymentHealthStatus)

      // Deferred variants return the status captured when checkPaymentEndpointStatus ran, not a
      // fresh read of the flag.
      override fun receivedResponse(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): ResponseSource = DeferredResponse { ReceivedResponseAccepted(paymentHealthStatus) }

      override fun successOrFailure(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): ResponseSource = DeferredResponse { SuccessResult(paymentHealthStatus) }
    })
  }
}
