/*
 * Binds RealMobilePaymentsSdkAuthenticator as the implementation supplied for every
 * MobilePaymentsSdkAuthenticator dependency.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module

@Module
interface RealMobilePaymentsSdkAuthenticator_MobilePaymentsSdkAuthenticator_AppScope_BindingModule_27910217 {
  @Binds
  fun bindMobilePaymentsSdkAuthenticator(real: RealMobilePaymentsSdkAuthenticator): MobilePaymentsSdkAuthenticator
}
