/*
 * Dagger module that binds MpsdkAuthorizationUserJourney to RealMpsdkAuthorizationUserJourney, so
 * injecting the interface supplies the real class.
 */
package com.squareup.sdk.mobilepayments.analytics.userjourney

import dagger.Binds
import dagger.Module

@Module
public interface RealMpsdkAuthorizationUserJourney_MpsdkAuthorizationUserJourney_AppScope_BindingModule_648b6dd2 {
  @Binds
  public fun bindMpsdkAuthorizationUserJourney(real: RealMpsdkAuthorizationUserJourney):
      MpsdkAuthorizationUserJourney
}
