package unnamed

import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.RealCardreaderStore
import dagger.internal.Provider

/**
 * Answers a ready reader's feature flag requests ("reader feature flags v2") from the reader feature
 * flags service, caching each answer in the cardreader store. Written from its callers (the SDK
 * component builds one over these providers; FeatureFlagSideEffectHandler runs it through its run
 * extension, beside the handler, which reaches the reader's messenger through the cardreaders).
 */
class ReaderFeatureFlagV2SideEffect(
  val featureFlagSource: Provider<FeatureFlagsApi>,
  val store: Provider<RealCardreaderStore>,
  val cardreaders: Provider<Cardreaders>,
)
