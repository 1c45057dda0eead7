/*
 * Dagger module that binds MobilePaymentsSdkAuthenticationHolder as
 * MobilePaymentsSdkLoggedInStatusProvider, so status observers get the holder.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module

/**
 * Binds [MobilePaymentsSdkAuthenticationHolder] as [MobilePaymentsSdkLoggedInStatusProvider].
 */
@Module
public interface MobilePaymentsSdkAuthenticationHolder_MobilePaymentsSdkLoggedInStatusProvider_AppScope_BindingModule_bd80485e
    {
  @Binds
  public abstract
      fun bindMobilePaymentsSdkLoggedInStatusProvider(real: MobilePaymentsSdkAuthenticationHolder):
      MobilePaymentsSdkLoggedInStatusProvider
}
