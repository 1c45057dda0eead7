/*
 * Dagger module that binds the registry interface to its real implementation.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import dagger.Binds
import dagger.Module

@Module
internal interface RealPaymentStatusViewRegistry_PaymentStatusViewRegistry_AppScope_BindingModule_7ff6f099 {
  /**
   * Requests for PaymentStatusViewRegistry receive RealPaymentStatusViewRegistry.
   */
  @Binds
  public fun bindPaymentStatusViewRegistry(real: RealPaymentStatusViewRegistry):
      PaymentStatusViewRegistry
}
