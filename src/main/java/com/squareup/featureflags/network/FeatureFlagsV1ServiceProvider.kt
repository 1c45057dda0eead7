/*
 * Wraps the owner's flagsV1Api holder as a no-argument function that supplies the v1 flags
 * service.
 */
package com.squareup.featureflags.network

import unnamed.FlagsService as FeatureFlagsV1Service

/**
 * The source of [FeatureFlagsV1Service].
 */
internal class FeatureFlagsV1ServiceProvider(
  private val owner: RealLatestFeatureFlagsLoader
) : () -> FeatureFlagsV1Service {
  override fun invoke(): FeatureFlagsV1Service = owner.flagsV1Api.get()
}
