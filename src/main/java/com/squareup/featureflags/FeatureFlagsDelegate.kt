package com.squareup.featureflags

import unnamed.Clock2

/**
 * What a flag property is delegated to (FeatureFlagsKt.provideDelegate): the client its flows come
 * from. Written from its callers (ProvideDelegateValue).
 */
interface FeatureFlagsDelegate {
  val featureFlagsClient: Clock2
}
