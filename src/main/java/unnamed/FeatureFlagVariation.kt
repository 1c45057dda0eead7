package unnamed

import com.squareup.featureflags.FeatureFlagVariationTarget
import com.squareup.featureflags.FlagValue

/**
 * One loaded flag value: the flag's key, the kind of target and the token it was evaluated for,
 * the value, and the evaluation's debug details (the JSON blobs the flags service gives). Debug overrides replace a
 * loaded value (isOverridden); matchesAnyTarget lets an entry answer a flag of either target.
 * Written from its callers (the client, the orchestrator, the flow holders, the persistence and
 * the flags mappers).
 */
data class FeatureFlagVariation(
  val key: String,
  val target: FeatureFlagVariationTarget,
  val targetValue: FlagVariationTarget,
  val value: FlagValue,
  val evaluationDetails: String? = null,
  val prerequisites: String? = null,
  val isOverridden: Boolean = false,
  val matchesAnyTarget: Boolean = false,
)
