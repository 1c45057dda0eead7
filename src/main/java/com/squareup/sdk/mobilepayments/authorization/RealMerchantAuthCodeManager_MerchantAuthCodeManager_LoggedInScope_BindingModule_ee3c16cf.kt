/*
 * Binds RealMerchantAuthCodeManager as the implementation injected wherever a
 * MerchantAuthCodeManager is requested.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module

@Module
interface RealMerchantAuthCodeManager_MerchantAuthCodeManager_LoggedInScope_BindingModule_ee3c16cf {
  @Binds
  fun bindMerchantAuthCodeManager(real: RealMerchantAuthCodeManager): MerchantAuthCodeManager
}
