/*
 * Dagger module that binds RealMobilePaymentsSdkStatefulConsentStatus as the implementation
 * supplied wherever ConsentStatus is requested.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.Binds
import dagger.Module
import unnamed.ConsentStatus

@Module
public interface RealMobilePaymentsSdkStatefulConsentStatus_StatefulConsentStatus_AppScope_BindingModule_c0b6dde0 {
  @Binds
  public fun bindStatefulConsentStatus(real: RealMobilePaymentsSdkStatefulConsentStatus): ConsentStatus
}
