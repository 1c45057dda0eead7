/*
 * Declares one feature flag constant, keyed for partial tree rendering in card reader workflows.
 * It defaults to off, has no revert-to-default setting, and takes its values from a new backoff
 * policy object.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class PartialTreeRenderingFlag2 extends FeatureFlag4 {
   public static final PartialTreeRenderingFlag2 PARTIAL_TREE_RENDERING = new PartialTreeRenderingFlag2("cardreader-workflows-enable-partial-tree-rendering", new BackoffPolicy2(), false, (RevertToDefault)null, 24);

   public PartialTreeRenderingFlag2(String key, FlagValueProvider valueProvider, boolean defaultValue, RevertToDefault revertToDefault, int defaultsMask) {
      super(key, valueProvider, defaultValue, revertToDefault, defaultsMask);
   }
}
