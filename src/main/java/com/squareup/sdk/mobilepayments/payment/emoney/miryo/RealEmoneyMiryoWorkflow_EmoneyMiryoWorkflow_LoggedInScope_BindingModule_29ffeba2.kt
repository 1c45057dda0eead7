/*
 * Dagger module binding EmoneyMiryoWorkflow to RealEmoneyMiryoWorkflow, so injecting the interface
 * supplies this class.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.miryo

import dagger.Binds
import dagger.Module

@Module
internal interface RealEmoneyMiryoWorkflow_EmoneyMiryoWorkflow_LoggedInScope_BindingModule_29ffeba2 {
  @Binds
  public fun bindEmoneyMiryoWorkflow(real: RealEmoneyMiryoWorkflow): EmoneyMiryoWorkflow
}
