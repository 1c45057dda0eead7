/*
 * Defines the feature flag keyed "mpr-metron-cdp-map-migration" as one shared instance, with the
 * default value provider, the option set to true, no revert-to-default setting and a defaults mask
 * of 24.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class MetronCdpMapMigrationFlag extends FeatureFlag4 {

    public static final MetronCdpMapMigrationFlag INSTANCE;

    static {
        INSTANCE = new MetronCdpMapMigrationFlag("mpr-metron-cdp-map-migration", DefaultFlagValueProvider.INSTANCE, true, null, 24);
    }

    public MetronCdpMapMigrationFlag(String key, FlagValueProvider defaultValue, boolean flagOption, RevertToDefault revertToDefault, int defaultsMask) {
        super(key, defaultValue, flagOption, revertToDefault, defaultsMask);
    }
}
