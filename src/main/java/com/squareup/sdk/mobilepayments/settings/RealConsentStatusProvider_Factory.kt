/*
 * Dagger factory for RealConsentStatusProvider, and its private constructor leaves create as the
 * only way to make one.
 */
package com.squareup.sdk.mobilepayments.settings

import dagger.internal.Factory
import dagger.internal.Provider
import unnamed.Clock2

public class RealConsentStatusProvider_Factory private constructor(
  private val featureFlagsClient: Provider<Clock2>,
) : Factory<RealConsentStatusProvider> {
  /**
   * Every call resolves the Clock2 provider and builds a new RealConsentStatusProvider through
   * newInstance.
   */
  public override fun `get`(): RealConsentStatusProvider = newInstance(featureFlagsClient.`get`())

  public companion object {
    @JvmStatic
    public fun create(featureFlagsClient: Provider<Clock2>): RealConsentStatusProvider_Factory =
        RealConsentStatusProvider_Factory(featureFlagsClient)

    @JvmStatic
    public fun newInstance(featureFlagsClient: Clock2): RealConsentStatusProvider =
        RealConsentStatusProvider(featureFlagsClient)
  }
}
