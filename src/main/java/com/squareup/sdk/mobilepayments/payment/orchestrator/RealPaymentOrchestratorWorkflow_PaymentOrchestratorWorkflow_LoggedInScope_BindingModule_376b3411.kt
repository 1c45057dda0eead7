/*
 * Tells Dagger to supply RealPaymentOrchestratorWorkflow wherever a PaymentOrchestratorWorkflow is
 * requested in this scope.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import dagger.Binds
import dagger.Module

@Module
internal interface RealPaymentOrchestratorWorkflow_PaymentOrchestratorWorkflow_LoggedInScope_BindingModule_376b3411 {
  @Binds
  fun bindPaymentOrchestratorWorkflow(real: RealPaymentOrchestratorWorkflow):
      PaymentOrchestratorWorkflow
}
