/*
 * Dagger module that binds MobilePaymentsSdkAuthenticationHolder as MerchantLocationProvider, so
 * location lookups go through the holder.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import dagger.Binds
import dagger.Module

/**
 * Binds [MobilePaymentsSdkAuthenticationHolder] as [MerchantLocationProvider].
 */
@Module
public interface MobilePaymentsSdkAuthenticationHolder_MerchantLocationProvider_AppScope_BindingModule_a8b86f8d
    {
  @Binds
  public abstract fun bindMerchantLocationProvider(real: MobilePaymentsSdkAuthenticationHolder):
      MerchantLocationProvider
}
