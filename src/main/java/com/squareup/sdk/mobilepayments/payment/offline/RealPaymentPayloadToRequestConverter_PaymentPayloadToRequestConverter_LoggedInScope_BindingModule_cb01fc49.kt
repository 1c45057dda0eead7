/*
 * Dagger module that binds RealPaymentPayloadToRequestConverter as the
 * PaymentPayloadToRequestConverter implementation, which RealPayloadEncrypter takes in its
 * constructor.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module

@Module
internal interface
    RealPaymentPayloadToRequestConverter_PaymentPayloadToRequestConverter_LoggedInScope_BindingModule_cb01fc49 {
  @Binds
  public
      fun bindPaymentPayloadToRequestConverter(realPaymentPayloadToRequestConverter: RealPaymentPayloadToRequestConverter):
      PaymentPayloadToRequestConverter
}
