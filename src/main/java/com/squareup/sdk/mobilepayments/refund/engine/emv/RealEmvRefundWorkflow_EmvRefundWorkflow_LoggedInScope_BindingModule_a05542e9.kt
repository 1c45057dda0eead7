/*
 * Tells Dagger to supply RealEmvRefundWorkflow wherever EmvRefundWorkflow is requested.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import dagger.Binds
import dagger.Module

@Module
internal abstract interface RealEmvRefundWorkflow_EmvRefundWorkflow_LoggedInScope_BindingModule_a05542e9 {
  @Binds
  public abstract fun bindEmvRefundWorkflow(real: RealEmvRefundWorkflow): EmvRefundWorkflow
}
