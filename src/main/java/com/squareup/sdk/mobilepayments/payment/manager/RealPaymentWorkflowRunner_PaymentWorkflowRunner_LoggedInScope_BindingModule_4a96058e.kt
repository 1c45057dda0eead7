/*
 * Tells Dagger that a request for PaymentWorkflowRunner is met by RealPaymentWorkflowRunner, with
 * no construction logic of its own.
 */
package com.squareup.sdk.mobilepayments.payment.manager

import dagger.Binds
import dagger.Module

@Module
internal interface RealPaymentWorkflowRunner_PaymentWorkflowRunner_LoggedInScope_BindingModule_4a96058e {
  @Binds
  fun bindPaymentWorkflowRunner(real: RealPaymentWorkflowRunner): PaymentWorkflowRunner
}
