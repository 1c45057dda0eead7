package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class PartialTreeRenderingFlag extends FeatureFlag4 {
    public static final PartialTreeRenderingFlag PARTIAL_TREE_RENDERING = new PartialTreeRenderingFlag("foundation-workflow-partial-tree-rendering", DefaultFlagValueProvider.INSTANCE, false, null, 8);

    public PartialTreeRenderingFlag(String key, FlagValueProvider provider, boolean isRemoteFlag, RevertToDefault revertToDefault, int buildConfigVersion) {
        super(key, provider, isRemoteFlag, revertToDefault, buildConfigVersion);
    }
}
