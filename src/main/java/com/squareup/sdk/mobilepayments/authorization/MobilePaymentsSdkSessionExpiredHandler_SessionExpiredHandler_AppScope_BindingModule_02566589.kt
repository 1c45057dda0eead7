/*
 * Dagger module that satisfies requests for RetryPolicy2 with
 * MobilePaymentsSdkSessionExpiredHandler.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module

import unnamed.RetryPolicy2

@Module
public interface MobilePaymentsSdkSessionExpiredHandler_SessionExpiredHandler_AppScope_BindingModule_02566589 {
  @Binds
  public fun bindSessionExpiredHandler(real: MobilePaymentsSdkSessionExpiredHandler): RetryPolicy2
}
