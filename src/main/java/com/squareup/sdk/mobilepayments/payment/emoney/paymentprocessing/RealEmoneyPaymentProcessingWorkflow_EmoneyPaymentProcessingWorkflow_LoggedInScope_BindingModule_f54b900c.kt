/*
 * Tells Dagger to supply RealEmoneyPaymentProcessingWorkflow wherever
 * EmoneyPaymentProcessingWorkflow is injected.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.paymentprocessing

import dagger.Binds
import dagger.Module

/**
 * A [Module] which binds `RealEmoneyPaymentProcessingWorkflow` to
 * [EmoneyPaymentProcessingWorkflow].
 */
@Module
internal interface RealEmoneyPaymentProcessingWorkflow_EmoneyPaymentProcessingWorkflow_LoggedInScope_BindingModule_f54b900c {
  /**
   * This is an abstract binding with no body, so Dagger must be able to build the parameter type
   * itself.
   */
  @Binds
  public fun bindEmoneyPaymentProcessingWorkflow(binding: RealEmoneyPaymentProcessingWorkflow): EmoneyPaymentProcessingWorkflow
}
