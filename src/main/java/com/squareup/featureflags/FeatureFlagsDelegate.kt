package com.squareup.featureflags

/**
 * What a flag property is delegated to (FeatureFlagsKt.provideDelegate): the client its flows come
 * from. Written from its callers (ProvideDelegateValue).
 */
interface FeatureFlagsDelegate {
  val featureFlagsClient: RealFeatureFlagsClient
}
