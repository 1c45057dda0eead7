/*
 * Tells Dagger to supply RealCardSurchargeEligibilityChecker wherever a
 * CardSurchargeEligibilityChecker is requested.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import dagger.Binds
import dagger.Module

@Module
internal interface RealCardSurchargeEligibilityChecker_CardSurchargeEligibilityChecker_AppScope_BindingModule_bfe5fc2d {
  @Binds
  fun bindCardSurchargeEligibilityChecker(real: RealCardSurchargeEligibilityChecker):
      CardSurchargeEligibilityChecker
}
