/*
 * Declares a Retrofit GET of the account status endpoint. It passes the location id in a header,
 * asks for UTF-8 JSON, and returns the wrapped standard response.
 */
package com.squareup.sdk.mobilepayments.account.status

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

internal interface MobilePaymentsSdkAccountStatusService {

    @GET("/1.0/account/status")
    @Headers("Accept: application/json; charset=utf-8")
    fun getAccountStatus(@Header("X-Location-Id") location: String): MobilePaymentsSdkAccountStatusStandardResponse
}
