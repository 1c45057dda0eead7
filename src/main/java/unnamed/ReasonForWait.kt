/*
 * Holds the targets restored from (possibly null), the targets restored to, and the requested
 * target.
 */
package unnamed

import com.squareup.featureflags.FeatureFlagVariationTarget

data class ReasonForWait(
  val restoringFrom: Set<FeatureFlagVariationTarget>?,
  val restoringTo: Set<FeatureFlagVariationTarget>,
  val requestedFlagFor: FeatureFlagVariationTarget
)
