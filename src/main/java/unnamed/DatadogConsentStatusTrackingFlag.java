/*
 * Declares one boolean feature flag as a single shared constant, built once in the static
 * initializer from its key, the default value provider, a default of true and no revert policy.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class DatadogConsentStatusTrackingFlag extends FeatureFlag4 {
    public static final DatadogConsentStatusTrackingFlag DATADOG_CONSENT_STATUS_TRACKING;

    static {
        DatadogConsentStatusTrackingFlag datadogConsentStatusTrackingFlag = new DatadogConsentStatusTrackingFlag("mpr-datadog-plugin-consent-status-tracking-enabled", DefaultFlagValueProvider.INSTANCE, true, null, 24);
        DATADOG_CONSENT_STATUS_TRACKING = datadogConsentStatusTrackingFlag;
    }

    /**
     * Forwards all five arguments unchanged to FeatureFlag4.
     */
    public DatadogConsentStatusTrackingFlag(String flagKey, FlagValueProvider flagTarget, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
        super(flagKey, flagTarget, defaultValue, revertToDefault, flags);
    }
}
