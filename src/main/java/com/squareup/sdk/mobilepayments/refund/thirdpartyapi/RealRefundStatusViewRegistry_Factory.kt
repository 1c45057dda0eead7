/*
 * Dagger factory for the registry; each get() builds a new instance, and create returns this
 * object itself.
 */
package com.squareup.sdk.mobilepayments.refund.thirdpartyapi

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object RealRefundStatusViewRegistry_Factory : Factory<RealRefundStatusViewRegistry> {
  override fun get(): RealRefundStatusViewRegistry = newInstance()

  @JvmStatic
  public fun create(): RealRefundStatusViewRegistry_Factory = this

  @JvmStatic
  public fun newInstance(): RealRefundStatusViewRegistry = RealRefundStatusViewRegistry()
}
