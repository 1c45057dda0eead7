/*
 * Wraps the owner's getAllFlagsService holder as a no-argument function that supplies the
 * all-flags service.
 */
package com.squareup.featureflags.network

import unnamed.GetAllFlagsService

/**
 * The source of [unnamed.GetAllFlagsService].
 */
internal class FeatureFlagsV2ServiceProvider(
  private val owner: RealLatestFeatureFlagsLoader
) : () -> GetAllFlagsService {
  override fun invoke(): GetAllFlagsService = owner.getAllFlagsService.get()
}
