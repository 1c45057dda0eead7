/*
 * Defines a FeatureFlag4 subclass and its shared instance for the key
 * "mpr-metron-breadcrumbs-enabled", defaulting to false with a null RevertToDefault; the trailing
 * 24 is passed unchanged to the superclass.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class MetronBreadcrumbsFlag extends FeatureFlag4 {
    public static final MetronBreadcrumbsFlag metronBreadcrumbsEnabled = new MetronBreadcrumbsFlag("mpr-metron-breadcrumbs-enabled", DefaultFlagValueProvider.INSTANCE, false, null, 24);

    public MetronBreadcrumbsFlag(String str, FlagValueProvider flagValueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagValueProvider, z, revertToDefault, i);
    }
}
