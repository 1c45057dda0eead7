/*
 * Dagger module that binds MobilePaymentsSdkAuthenticationHolder as RootLoginStatusProvider, so
 * requests for that type receive the holder.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.Binds
import dagger.Module

import unnamed.AuthenticationSource as RootLoginStatusProvider

@Module
public interface MobilePaymentsSdkAuthenticationHolder_RootLoginStatusProvider_AppScope_BindingModule_53957ba6 {
  @Binds
  public fun bindRootLoginStatusProvider(real: MobilePaymentsSdkAuthenticationHolder): RootLoginStatusProvider
}
