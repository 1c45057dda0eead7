/*
 * Tells Dagger that a request for PaymentManager is met by RealPaymentManager, with no extra
 * construction step.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import com.squareup.sdk.mobilepayments.payment.PaymentManager

import dagger.Binds
import dagger.Module

@Module
internal interface RealPaymentManager_PaymentManager_AppScope_BindingModule_5b0a2c9c {
  @Binds
  fun bindPaymentManager(real: RealPaymentManager): PaymentManager
}
