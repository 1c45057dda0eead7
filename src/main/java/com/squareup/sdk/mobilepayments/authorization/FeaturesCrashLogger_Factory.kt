/*
 * Dagger factory for FeaturesCrashLogger: create wraps a provider of the authentication holder,
 * and each get call takes a holder from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.squareup.sdk.mobilepayments.authorization

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic

public class FeaturesCrashLogger_Factory private constructor(
  private val holder: Provider<MobilePaymentsSdkAuthenticationHolder>,
) : Factory<FeaturesCrashLogger> {
  override fun `get`(): FeaturesCrashLogger = newInstance(holder.get())

  public companion object {
    @JvmStatic
    public fun create(holder: Provider<MobilePaymentsSdkAuthenticationHolder>):
        FeaturesCrashLogger_Factory = FeaturesCrashLogger_Factory(holder)

    @JvmStatic
    public fun newInstance(holder: MobilePaymentsSdkAuthenticationHolder): FeaturesCrashLogger =
        FeaturesCrashLogger(holder)
  }
}
