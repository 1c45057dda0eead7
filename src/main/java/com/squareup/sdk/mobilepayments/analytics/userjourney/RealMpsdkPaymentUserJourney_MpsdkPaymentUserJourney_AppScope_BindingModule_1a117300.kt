/*
 * Dagger module that binds MpsdkPaymentUserJourney to RealMpsdkPaymentUserJourney, so injecting
 * the interface supplies the real class.
 */
package com.squareup.sdk.mobilepayments.analytics.userjourney

import dagger.Binds
import dagger.Module

@Module
public interface RealMpsdkPaymentUserJourney_MpsdkPaymentUserJourney_AppScope_BindingModule_1a117300 {
  @Binds
  public fun bindMpsdkPaymentUserJourney(real: RealMpsdkPaymentUserJourney): MpsdkPaymentUserJourney
}
