package unnamed

import com.squareup.featureflags.FeatureFlagVariationTarget

/**
 * restoringFrom may be null, while restoringTo is always present.
 */
data class ReasonForWait(
  val restoringFrom: Set<String>?,
  val restoringTo: Set<String>,
  val requestedFlagFor: FeatureFlagVariationTarget
)
