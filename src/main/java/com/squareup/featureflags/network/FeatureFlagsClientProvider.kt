/*
 * Wraps the loader parameters' clock2 holder as a no-argument function that returns a Clock2.
 */
package com.squareup.featureflags.network

import unnamed.Clock2
import unnamed.FeatureFlagsLoaderParams as LoaderDependencies

internal class FeatureFlagsClientProvider(
  private val dependencies: LoaderDependencies
) : () -> Clock2 {
  override fun invoke(): Clock2 = dependencies.clock2.get()
}
