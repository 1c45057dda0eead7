/*
 * Supplies, on each call, the state flow that the delegate's feature-flags client returns for one
 * fixed flag key.
 */
package com.squareup.featureflags

import kotlinx.coroutines.flow.StateFlow
import unnamed.FeatureFlagKey

internal class ProvideDelegateValue(
  private val provider: FeatureFlagsDelegate,
  private val key: FeatureFlagKey,
) : () -> StateFlow<Any?> {

  override fun invoke(): StateFlow<Any?> {
    return provider.featureFlagsClient.flowFor(key)
  }

}
