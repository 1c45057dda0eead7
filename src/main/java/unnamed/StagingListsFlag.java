/*
 * Feature flag singleton keyed "foundation-workflow-indexed-active-staging-lists". It passes
 * DefaultFlagValueProvider, false, no RevertToDefault and 8 to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class StagingListsFlag extends FeatureFlag4 {
  public static final StagingListsFlag INSTANCE = new StagingListsFlag(
      "foundation-workflow-indexed-active-staging-lists", DefaultFlagValueProvider.INSTANCE, false, null, 8);

  public StagingListsFlag(String key, FlagValueProvider provider, boolean z, RevertToDefault revertToDefault,
      int i) {
    super(key, provider, z, revertToDefault, i);
  }
}
