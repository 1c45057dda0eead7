/*
 * Dagger factory that holds a provider of the client and builds
 * RealSecurityComplianceVersionProvider from it on demand.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.Clock2

public class RealSecurityComplianceVersionProvider_Factory private constructor(
  private val featureFlagsClient: Provider<Clock2>,
) : Factory<RealSecurityComplianceVersionProvider> {
  /**
   * Each call resolves the provider again and constructs a new instance, so this factory does no
   * caching of its own.
   */
  public override fun `get`(): RealSecurityComplianceVersionProvider =
      newInstance(featureFlagsClient.get())

  public companion object {
    // Only stores the provider; nothing is resolved until get is called.
    @JvmStatic
    public fun create(featureFlagsClient: Provider<Clock2>):
        RealSecurityComplianceVersionProvider_Factory =
        RealSecurityComplianceVersionProvider_Factory(featureFlagsClient)

    // The direct construction path that get delegates to once it has a client.
    @JvmStatic
    public fun newInstance(featureFlagsClient: Clock2):
        RealSecurityComplianceVersionProvider = RealSecurityComplianceVersionProvider(featureFlagsClient)
  }
}
