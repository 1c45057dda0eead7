/*
 * Dagger factory that builds a new RealOfflineFeatures on each get, taking the client from its
 * stored provider. create wraps a provider, and newInstance takes an already resolved client.
 */
package com.squareup.sdk.mobilepayments.payment.offline

import dagger.internal.Factory
import dagger.internal.Provider
import kotlin.jvm.JvmStatic
import unnamed.FeatureFlagsClient

class RealOfflineFeatures_Factory private constructor(
  private val featureFlagsClient: Provider<FeatureFlagsClient>
) : Factory<RealOfflineFeatures> {
  override fun get(): RealOfflineFeatures = newInstance(featureFlagsClient.get())

  companion object {
    @JvmStatic
    fun create(featureFlagsClient: Provider<FeatureFlagsClient>): RealOfflineFeatures_Factory =
        RealOfflineFeatures_Factory(featureFlagsClient)

    @JvmStatic
    fun newInstance(featureFlagsClient: FeatureFlagsClient): RealOfflineFeatures =
        RealOfflineFeatures(featureFlagsClient)
  }
}
