/*
 * Dagger module that binds EmoneyWorkflow to the injected RealEmoneyWorkflow.
 */
package com.squareup.sdk.mobilepayments.payment.emoney

import dagger.Binds
import dagger.Module

@Module
internal interface RealEmoneyWorkflow_EmoneyWorkflow_LoggedInScope_BindingModule_1226efbd {
  @Binds
  public fun bindEmoneyWorkflow(realEmoneyWorkflow: RealEmoneyWorkflow): EmoneyWorkflow
}
