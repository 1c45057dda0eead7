package com.squareup.sdk.mobilepayments.account.status

import unnamed.ResultSink

internal interface AccountStatusInfoService {

  /**
   * The account status for the given location comes back through the returned ResultSink.
   */
  fun getAccountStatusInfo(locationId: String): ResultSink
}
