/*
 * Dagger factory for RealBase64Encoder: get and newInstance each build a new instance, and create
 * returns this same object.
 */
package com.squareup.sdk.mobilepayments.services.payment

import dagger.internal.Factory

public object RealBase64Encoder_Factory : Factory<RealBase64Encoder> {
  public override fun `get`(): RealBase64Encoder = newInstance()

  @JvmStatic
  public fun create(): RealBase64Encoder_Factory = this

  @JvmStatic
  public fun newInstance(): RealBase64Encoder = RealBase64Encoder()
}
