/*
 * Dagger module that binds MobilePaymentsSdkAuthenticationHolder as MerchantFeatureFlagProvider,
 * so requests for the interface receive the holder.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import dagger.Binds
import dagger.Module

/**
 * Binds [MobilePaymentsSdkAuthenticationHolder] as [MerchantFeatureFlagProvider].
 */
@Module
public interface MobilePaymentsSdkAuthenticationHolder_MerchantFeatureFlagProvider_AppScope_BindingModule_32ba8faf
    {
  @Binds
  public abstract
      fun bindMerchantFeatureFlagProvider(real: MobilePaymentsSdkAuthenticationHolder):
      MerchantFeatureFlagProvider
}
