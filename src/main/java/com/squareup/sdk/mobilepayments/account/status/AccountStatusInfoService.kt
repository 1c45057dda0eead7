/*
 * Declares the asynchronous lookup of account status for one location id, wrapped in ApiResult.
 */
package com.squareup.sdk.mobilepayments.account.status

import io.reactivex.Single
import unnamed.ApiResult

interface AccountStatusInfoService {

  fun getAccountStatusInfo(locationId: String): Single<ApiResult<AccountStatusInfo>>
}
