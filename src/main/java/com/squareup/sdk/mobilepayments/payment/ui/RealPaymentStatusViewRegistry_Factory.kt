/*
 * Dagger factory that creates RealPaymentStatusViewRegistry with no dependencies.
 */
package com.squareup.sdk.mobilepayments.payment.ui

import dagger.internal.Factory

import kotlin.jvm.JvmStatic

internal object RealPaymentStatusViewRegistry_Factory : Factory<RealPaymentStatusViewRegistry> {
  /**
   * Each get call returns a fresh instance, while the object itself is the single shared factory.
   */
  override public fun `get`(): RealPaymentStatusViewRegistry = newInstance()

  @JvmStatic
  public fun create(): RealPaymentStatusViewRegistry_Factory = this

  @JvmStatic
  public fun newInstance(): RealPaymentStatusViewRegistry = RealPaymentStatusViewRegistry()
}
