/*
 * Dagger factory for DefaultFeature: create returns this single object, and get or newInstance
 * build a new DefaultFeature on each call.
 */
package com.squareup.sdk.mobilepayments.refund.engine

import dagger.internal.Factory
import kotlin.jvm.JvmStatic

public object DefaultFeature_Factory : Factory<DefaultFeature> {
  override fun `get`(): DefaultFeature = newInstance()

  @JvmStatic
  public fun create(): DefaultFeature_Factory = DefaultFeature_Factory

  @JvmStatic
  public fun newInstance(): DefaultFeature = DefaultFeature()
}
