/*
 * Dagger module binding OfflinePaymentEligibilityChecker to RealOfflinePaymentEligibilityChecker,
 * so any injection of the interface receives this implementation.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module

@Module
internal interface
    RealOfflinePaymentEligibilityChecker_OfflinePaymentEligibilityChecker_LoggedInScope_BindingModule_04f318ca
    {
  @Binds
  fun bindOfflinePaymentEligibilityChecker(real: RealOfflinePaymentEligibilityChecker):
      OfflinePaymentEligibilityChecker
}
