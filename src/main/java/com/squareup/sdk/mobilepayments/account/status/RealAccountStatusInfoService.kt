/*
 * Requests account status for a location from a service built by ServiceCreator and turns the raw
 * result into an ApiResult of AccountStatusInfo. A response flagged as successful is converted,
 * but it counts as a success only when the Reader SDK 2 flag is set. Failure results are rebuilt
 * with their codes and without bodies. Any other result becomes a ClientFailure holding
 * UNSET_ACCOUNT_STATUS.
 */
package com.squareup.sdk.mobilepayments.account.status

import io.reactivex.Single
import javax.inject.Inject

import unnamed.ApiResult
import unnamed.ClientFailure
import unnamed.HttpFailure
import unnamed.NetworkError
import unnamed.ServerError
import unnamed.ServiceCreator
import unnamed.SessionExpired
import unnamed.SuccessResponse

internal class RealAccountStatusInfoService(
    private val reducedAccountStatusService: MobilePaymentsSdkAccountStatusService
) : AccountStatusInfoService {

  /**
   * The injected path creates the network service from ServiceCreator, while the primary
   * constructor accepts a ready service directly.
   */
  @Inject constructor(
      serviceCreator: ServiceCreator
  ) : this(serviceCreator.create(MobilePaymentsSdkAccountStatusService::class.java))

  override fun getAccountStatusInfo(locationId: String): Single<ApiResult<AccountStatusInfo>> {
    return reducedAccountStatusService.getAccountStatus(locationId)
        .receivedResponse()
        .map { received: ApiResult<MobilePaymentsSdkAccountStatusResponse> ->
          val response: MobilePaymentsSdkAccountStatusResponse? =
              (received as? SuccessResponse<MobilePaymentsSdkAccountStatusResponse>)?.value

          return@map when {
            response != null && response.success -> {
              val accountStatusInfo = response.convertToAccountStatusInfo()
              // A missing features, readersdk or flag value counts as false, so the account is
              // then reported as a ClientFailure.
              val useReaderSdk2 = response.features?.readersdk?.use_readersdk2.orFalse()

              if (useReaderSdk2) {
                SuccessResponse(accountStatusInfo)
              } else {
                // Accounts without Reader SDK 2 enabled are reported as a client failure.
                ClientFailure(accountStatusInfo)
              }
            }

            // The status code is kept and the body is dropped.
            received is HttpFailure -> HttpFailure(null,
                received.code)

            received is NetworkError -> NetworkError
            received is ServerError -> ServerError(received.code)
            // The original payload is replaced with null.
            received is SessionExpired -> SessionExpired(null)
            else -> ClientFailure(
                UNSET_ACCOUNT_STATUS
            )
          }
        }
  }
}
