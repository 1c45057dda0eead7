/*
 * Dagger module that binds RealEmoneyCheckBalanceWorkflow as the implementation injected wherever
 * EmoneyCheckBalanceWorkflow is requested.
 */
package com.squareup.sdk.mobilepayments.payment.emoney.checkbalance

import dagger.Binds
import dagger.Module

@Module
internal interface RealEmoneyCheckBalanceWorkflow_EmoneyCheckBalanceWorkflow_LoggedInScope_BindingModule_2e00e082
 {
  @Binds
   fun bindEmoneyCheckBalanceWorkflow(real: RealEmoneyCheckBalanceWorkflow): EmoneyCheckBalanceWorkflow
}
