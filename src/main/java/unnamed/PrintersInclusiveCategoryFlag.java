/*
 * Defines one shared boolean feature flag keyed "printers-use-inclusive-category-printer-routing",
 * defaulting to false with no revert-to-default setting; the constructor passes everything to
 * FeatureFlag4.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class PrintersInclusiveCategoryFlag extends FeatureFlag4 {
    public static final PrintersInclusiveCategoryFlag INSTANCE = new PrintersInclusiveCategoryFlag(
            "printers-use-inclusive-category-printer-routing", new BackoffPolicy2(), false, null, 28);

    public PrintersInclusiveCategoryFlag(String key, FlagValueProvider policy, boolean defaultValue,
            RevertToDefault revertToDefault, int options) {
        super(key, policy, defaultValue, revertToDefault, options);
    }
}
