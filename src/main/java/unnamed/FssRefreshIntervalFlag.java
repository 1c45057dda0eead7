/*
 * Declares one shared feature flag, fss-feature-flags-refresh-interval-seconds, with default value
 * 1200, read through DefaultFlagValueProvider.
 */
package unnamed;

public final class FssRefreshIntervalFlag extends FeatureFlag {
   public static final FssRefreshIntervalFlag INSTANCE = new FssRefreshIntervalFlag("fss-feature-flags-refresh-interval-seconds", DefaultFlagValueProvider.INSTANCE, 1200, 24);

   public FssRefreshIntervalFlag(String name, FlagValueProvider valueProvider, int defaultValue, int defaultsMask) {
      super(name, valueProvider, defaultValue, defaultsMask);
   }
}
