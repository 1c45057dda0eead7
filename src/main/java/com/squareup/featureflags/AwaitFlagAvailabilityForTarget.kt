package com.squareup.featureflags

import unnamed.EnsureAvailabilityResult

/**
 * Returns the [EnsureAvailabilityResult] for the flag [target].
 */
internal suspend inline fun awaitFlagAvailabilityForTarget(
  client: RealFeatureFlagsClient,
  target: FeatureFlagVariationTarget
): EnsureAvailabilityResult = client.flagSource.awaitFlagsBootstrap(target)
