/*
 * Dagger module binding RealCardSurchargeCalculator as the implementation injected wherever a
 * CardSurchargeCalculator is requested.
 */
package com.squareup.sdk.mobilepayments.payment.surcharge

import dagger.Binds
import dagger.Module

@Module
internal interface RealCardSurchargeCalculator_CardSurchargeCalculator_AppScope_BindingModule_5fe570d8 {
  @Binds
  fun bindCardSurchargeCalculator(real: RealCardSurchargeCalculator): CardSurchargeCalculator
}
