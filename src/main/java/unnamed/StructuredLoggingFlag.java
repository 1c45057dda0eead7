/*
 * Declares the shared structuredLoggingEnabled flag, keyed "structured-logging-enabled". Its
 * constructor hands the key, DefaultFlagValueProvider.INSTANCE, false, a null RevertToDefault and
 * 24 unchanged to FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class StructuredLoggingFlag extends FeatureFlag4 {
    public static final StructuredLoggingFlag structuredLoggingEnabled = new StructuredLoggingFlag("structured-logging-enabled", DefaultFlagValueProvider.INSTANCE, false, null, 24);

    public StructuredLoggingFlag(String str, FlagValueProvider flagValueProvider, boolean z, RevertToDefault revertToDefault, int i) {
        super(str, flagValueProvider, z, revertToDefault, i);
    }
}
