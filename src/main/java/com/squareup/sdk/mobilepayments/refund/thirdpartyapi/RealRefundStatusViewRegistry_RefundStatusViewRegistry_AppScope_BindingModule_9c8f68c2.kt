/*
 * Dagger module that binds RefundStatusViewRegistry to RealRefundStatusViewRegistry, so requests
 * for the interface get the injected implementation.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import com.squareup.sdk.mobilepayments.refund.RefundStatusViewRegistry
import dagger.Binds
import dagger.Module

@Module
interface RealRefundStatusViewRegistry_RefundStatusViewRegistry_AppScope_BindingModule_9c8f68c2 {
  @Binds
  fun bindRefundStatusViewRegistry(real: RealRefundStatusViewRegistry): RefundStatusViewRegistry
}
