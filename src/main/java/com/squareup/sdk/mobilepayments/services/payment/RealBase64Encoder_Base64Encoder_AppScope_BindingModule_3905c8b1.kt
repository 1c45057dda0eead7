/*
 * Dagger module that binds RealBase64Encoder as the implementation supplied wherever a
 * Base64Encoder is injected.
 */
package com.squareup.sdk.mobilepayments.services.payment

import dagger.Binds
import dagger.Module

@Module
internal interface RealBase64Encoder_Base64Encoder_AppScope_BindingModule_3905c8b1 {
  @Binds
  public fun bindBase64Encoder(realBase64Encoder: RealBase64Encoder): Base64Encoder
}
