/*
 * Subclasses StandardResponse for the account status reply and supplies the rule that decides
 * whether a reply counts as successful.
 */
package com.squareup.sdk.mobilepayments.account.status

import com.squareup.server.StandardResponse

import unnamed.MoshiInstance

internal class MobilePaymentsSdkAccountStatusStandardResponse(factory: MoshiInstance<MobilePaymentsSdkAccountStatusResponse>) : StandardResponse<MobilePaymentsSdkAccountStatusResponse>(factory) {

  /**
   * The null check on limits must come before currency_code is read; e.g. a reply with success
   * true but no limits fails without touching currency_code.
   */
  override fun isSuccessful(response: MobilePaymentsSdkAccountStatusResponse) =
        response.success && response.user != null && response.limits != null && response.limits.currency_code != ""

}
