/*
 * Dagger module that makes RealPaymentUiWorkflow the binding for PaymentUiWorkflow requests.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import dagger.Binds
import dagger.Module

@Module
internal interface RealPaymentUiWorkflow_PaymentUiWorkflow_LoggedInScope_BindingModule_b9d8ed60 {
  @Binds
  public fun bindPaymentUiWorkflow(real: RealPaymentUiWorkflow): PaymentUiWorkflow
}
