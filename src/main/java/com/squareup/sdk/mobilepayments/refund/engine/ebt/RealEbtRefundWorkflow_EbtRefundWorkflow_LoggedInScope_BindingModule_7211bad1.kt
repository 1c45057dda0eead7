/*
 * Dagger module that binds RealEbtRefundWorkflow as the implementation supplied wherever
 * EbtRefundWorkflow is injected.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import dagger.Binds
import dagger.Module

@Module
internal interface RealEbtRefundWorkflow_EbtRefundWorkflow_LoggedInScope_BindingModule_7211bad1 {
      @Binds
    public fun bindEbtRefundWorkflow(real: RealEbtRefundWorkflow): EbtRefundWorkflow
  
}
