package com.squareup.sdk.mobilepayments.account.status

import unnamed.ey4
import unnamed.ra5
import unnamed.w95

interface MobilePaymentsSdkAccountStatusService {

    @ey4("/1.0/account/status")
    @ra5("Accept: application/json; charset=utf-8")
    fun getAccountStatus(@w95("X-Location-Id") location: String): MobilePaymentsSdkAccountStatusStandardResponse
}
