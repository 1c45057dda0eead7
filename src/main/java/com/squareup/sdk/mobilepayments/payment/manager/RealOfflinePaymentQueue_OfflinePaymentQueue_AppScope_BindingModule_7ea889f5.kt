/*
 * Tells Dagger to satisfy every request for OfflinePaymentQueue with the injected
 * RealOfflinePaymentQueue.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.payment.OfflinePaymentQueue

import dagger.Binds
import dagger.Module

@Module
public interface RealOfflinePaymentQueue_OfflinePaymentQueue_AppScope_BindingModule_7ea889f5 {
  @Binds
  public fun bindOfflinePaymentQueue(real: RealOfflinePaymentQueue): OfflinePaymentQueue
}
