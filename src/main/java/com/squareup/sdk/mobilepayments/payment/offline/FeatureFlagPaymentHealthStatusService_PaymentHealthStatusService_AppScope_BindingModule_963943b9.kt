/*
 * Makes FeatureFlagPaymentHealthStatusService the implementation injected wherever
 * PaymentHealthStatusService is requested.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module

@Module
public interface FeatureFlagPaymentHealthStatusService_PaymentHealthStatusService_AppScope_BindingModule_963943b9
    {
  @Binds
  public fun bindPaymentHealthStatusService(real: FeatureFlagPaymentHealthStatusService):
      PaymentHealthStatusService
}
