/*
 * Tells Dagger to supply RealReadCardWorkflow wherever a ReadCardWorkflow is injected.
 */
package com.squareup.sdk.mobilepayments.cardreader

import dagger.Binds
import dagger.Module

@Module
internal interface RealReadCardWorkflow_ReadCardWorkflow_LoggedInScope_BindingModule_6fe83058 {
  @Binds
  fun bindReadCardWorkflow(real: RealReadCardWorkflow): ReadCardWorkflow
}
