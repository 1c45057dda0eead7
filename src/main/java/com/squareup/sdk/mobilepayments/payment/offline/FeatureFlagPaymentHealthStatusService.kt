/*
 * Answers payment health checks locally from the offline feature flags, with no network request.
 * The status is unhealthy only when forceFailedPaymentServerHealthCheck is set, and healthy
 * otherwise. It is computed once per call and wrapped in an ApiCall whose suspend, blocking and Rx
 * paths all return a success carrying that status.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import com.squareup.sdk.mobilepayments.payment.offline.PaymentHealthStatusService.PaymentHealthStatus
import javax.inject.Inject
import io.reactivex.Single
import unnamed.ApiCall
import unnamed.ApiResult
import unnamed.MoshiInstance
import unnamed.StandardSuccessOrFailure
import unnamed.SuccessNotification
import unnamed.SuccessResponse

/**
 * Payment API health status service that uses the offline feature flags to determine health status.
 */
class FeatureFlagPaymentHealthStatusService @Inject constructor(
  private val offlineFeatures: OfflineFeatures
) : PaymentHealthStatusService {

  override fun checkPaymentEndpointStatus(): ApiCall<PaymentHealthStatus> {
    // The flag is read only here, so a flag change after this call does not affect the ApiCall
    // already returned.
    val paymentHealthStatus = if (offlineFeatures.forceFailedPaymentServerHealthCheck) {
      PaymentHealthStatus(payment_ok = false)
    } else {
      PaymentHealthStatus(payment_ok = true)
    }
    // Every way of reading the response yields the flag-derived status right away.
    return ApiCall(object : MoshiInstance<PaymentHealthStatus> {
      // The successOrFailure predicate is ignored in every method, so payment_ok = false still
      // arrives as a SuccessResponse or SuccessNotification rather than a failure.
      override suspend fun awaitReceivedResponse(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): ApiResult<PaymentHealthStatus> = SuccessResponse(paymentHealthStatus)

      override suspend fun awaitSuccessOrFailure(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): StandardSuccessOrFailure<PaymentHealthStatus> = SuccessNotification(paymentHealthStatus)

      override fun blocking(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): ApiResult<PaymentHealthStatus> = SuccessResponse(paymentHealthStatus)

      override fun blockingSuccessOrFailure(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): StandardSuccessOrFailure<PaymentHealthStatus> = SuccessNotification(paymentHealthStatus)

      // fromCallable builds the result on subscription, but the status inside it was fixed when
      // checkPaymentEndpointStatus ran.
      override fun receivedResponse(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): Single<ApiResult<PaymentHealthStatus>> = Single.fromCallable { SuccessResponse(paymentHealthStatus) }

      override fun successOrFailure(
        successOrFailure: (PaymentHealthStatus) -> Boolean
      ): Single<StandardSuccessOrFailure<PaymentHealthStatus>> = Single.fromCallable { SuccessNotification(paymentHealthStatus) }
    })
  }
}
