/*
 * Dagger module that binds RealPaymentEngine as the implementation injected wherever PaymentEngine
 * is requested.
 */
package com.squareup.sdk.mobilepayments.payment.engine

import dagger.Binds
import dagger.Module

@Module
internal interface RealPaymentEngine_PaymentEngine_LoggedInScope_BindingModule_9140d579 {
  @Binds
  public fun bindPaymentEngine(real: RealPaymentEngine): PaymentEngine
}
