/*
 * Makes RealRefundUiWorkflow the binding injected for every RefundUiWorkflow request.
 */
package com.squareup.sdk.mobilepayments.refund.ui

import dagger.Binds
import dagger.Module

@Module
internal interface RealRefundUiWorkflow_RefundUiWorkflow_LoggedInScope_BindingModule_de0f9675 {
  @Binds
  public fun bindRefundUiWorkflow(real: RealRefundUiWorkflow): RefundUiWorkflow
}
