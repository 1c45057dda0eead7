/*
 * Dagger binding so that requests for ConsentStatusProvider are met by RealConsentStatusProvider.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.Binds
import dagger.Module

@Module
public interface RealConsentStatusProvider_ConsentStatusProvider_AppScope_BindingModule_257f9497 {
  @Binds
  public fun bindConsentStatusProvider(real: RealConsentStatusProvider): ConsentStatusProvider
}
