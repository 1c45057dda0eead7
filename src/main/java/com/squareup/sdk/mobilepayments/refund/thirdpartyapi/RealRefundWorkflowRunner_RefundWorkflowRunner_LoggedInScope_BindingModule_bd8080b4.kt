/*
 * Binds RealRefundWorkflowRunner as the implementation injected wherever a RefundWorkflowRunner is
 * requested.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import dagger.Binds
import dagger.Module

@Module
internal interface RealRefundWorkflowRunner_RefundWorkflowRunner_LoggedInScope_BindingModule_bd8080b4
    {
  @Binds
  public fun bindRefundWorkflowRunner(real: RealRefundWorkflowRunner): RefundWorkflowRunner
}
