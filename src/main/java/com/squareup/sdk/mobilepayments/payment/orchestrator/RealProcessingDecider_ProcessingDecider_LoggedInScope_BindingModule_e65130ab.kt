/*
 * Binds RealProcessingDecider as the ProcessingDecider implementation that Dagger supplies to
 * anything requesting the interface.
 */
package com.squareup.sdk.mobilepayments.payment.orchestrator

import dagger.Binds
import dagger.Module

@Module
internal interface RealProcessingDecider_ProcessingDecider_LoggedInScope_BindingModule_e65130ab {
  @Binds
  fun bindProcessingDecider(real: RealProcessingDecider): ProcessingDecider
}
