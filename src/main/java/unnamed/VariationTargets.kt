package unnamed

import com.squareup.featureflags.FeatureFlagVariationTarget

/** The variation targets FlagsMapper makes of a v1 flag response's user context. Written from its caller. */
data class VariationTargets(
  val clientVariationTarget: FeatureFlagVariationTarget,
  val serverVariationTarget: FlagVariationTarget,
)
