/*
 * Dagger module that supplies RealBuyerLanguageProvider wherever BuyerLanguageProvider is
 * injected.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import dagger.Binds
import dagger.Module

@Module
public abstract interface RealBuyerLanguageProvider_BuyerLanguageProvider_AppScope_BindingModule_3d30f699 {
  @Binds
  public abstract fun bindBuyerLanguageProvider(RealBuyerLanguageProvider_BuyerLanguageProvider: 
      RealBuyerLanguageProvider): BuyerLanguageProvider
}
