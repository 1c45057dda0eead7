package unnamed

import com.squareup.cardreaders.CardreaderIdentifier

/**
 * CardreaderWorkflow's reader flags sync: runs the reader feature flags v2 side effect. Written from
 * its callers (the SDK component).
 */
class FeatureFlagSideEffectHandler(private val sideEffect: ReaderFeatureFlagV2SideEffect) : ReaderFlagsSync {
  override suspend fun sync(cardreaderId: CardreaderIdentifier, state: Any) = sideEffect.run(cardreaderId, state)
}
