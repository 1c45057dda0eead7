/*
 * Dagger module that supplies RealMobilePaymentsSdkStatefulConsentStatus wherever
 * MobilePaymentsSdkStatefulConsentStatus is injected.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.Binds
import dagger.Module

@Module
public abstract interface
    RealMobilePaymentsSdkStatefulConsentStatus_MobilePaymentsSdkStatefulConsentStatus_AppScope_BindingModule_e0956905
    {
  @Binds
  public abstract fun bindMobilePaymentsSdkStatefulConsentStatus(real:
      RealMobilePaymentsSdkStatefulConsentStatus):
      MobilePaymentsSdkStatefulConsentStatus
}
