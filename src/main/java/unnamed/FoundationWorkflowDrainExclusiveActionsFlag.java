/*
 * Declares one shared flag constant built from its key string, DefaultFlagValueProvider.INSTANCE,
 * false, a null RevertToDefault and 8; the constructor forwards all five arguments to
 * FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class FoundationWorkflowDrainExclusiveActionsFlag extends FeatureFlag4 {
    public static final FoundationWorkflowDrainExclusiveActionsFlag DRAIN_EXCLUSIVE_ACTIONS = new FoundationWorkflowDrainExclusiveActionsFlag("foundation-workflow-drain-exclusive-actions", DefaultFlagValueProvider.INSTANCE, false, null, 8);

    public FoundationWorkflowDrainExclusiveActionsFlag(String str, FlagValueProvider flagValueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagValueProvider, z, revertToDefault, i);
    }
}
