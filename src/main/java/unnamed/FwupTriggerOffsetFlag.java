/*
 * Declares the feature flag keyed cardreaders-send-fwup-preferred-trigger-offset, defaulting to
 * false with a BackoffPolicy2 value provider. The constructor hands every argument to FeatureFlag4
 * unchanged.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class FwupTriggerOffsetFlag extends FeatureFlag4 {
    public static final FwupTriggerOffsetFlag SEND_FWUP_PREFERRED_TRIGGER_OFFSET = new FwupTriggerOffsetFlag("cardreaders-send-fwup-preferred-trigger-offset", new BackoffPolicy2(), false, null, 24);

    public FwupTriggerOffsetFlag(String key, FlagValueProvider provider, boolean defaultValue, RevertToDefault revertToDefault, int i) {
        super(key, provider, defaultValue, revertToDefault, i);
    }
}
