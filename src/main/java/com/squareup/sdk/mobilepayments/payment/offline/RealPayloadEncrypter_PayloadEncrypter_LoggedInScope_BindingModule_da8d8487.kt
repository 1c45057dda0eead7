/*
 * Dagger module that makes RealPayloadEncrypter the implementation injected wherever
 * PayloadEncrypter is requested.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.Binds
import dagger.Module

@Module
internal interface RealPayloadEncrypter_PayloadEncrypter_LoggedInScope_BindingModule_da8d8487 {
  @Binds
  public fun bindPayloadEncrypter(realPayloadEncrypter: RealPayloadEncrypter): PayloadEncrypter
}
