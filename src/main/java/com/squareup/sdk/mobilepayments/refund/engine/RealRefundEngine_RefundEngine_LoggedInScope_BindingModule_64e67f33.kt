/*
 * Binds RealRefundEngine as the RefundEngine implementation for Dagger injection.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import dagger.Binds
import dagger.Module

@Module
internal interface RealRefundEngine_RefundEngine_LoggedInScope_BindingModule_64e67f33 {
  @Binds
  public fun bindRefundEngine(real: RealRefundEngine): RefundEngine
}
