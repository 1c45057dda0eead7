package unnamed;

public final class StaleFlagDaysFlag extends FeatureFlag {
   /**
    * Defaults to 60 days. The trailing 24 goes unchanged to FeatureFlag.
    */
   public static final StaleFlagDaysFlag INSTANCE = new StaleFlagDaysFlag(
      "fss-feature-flags-stale-flag-num-days", DefaultFlagValueProvider.INSTANCE, 60, 24
   );

   public StaleFlagDaysFlag(String key, FlagValueProvider provider, int defaultValue, int flags) {
      super(key, provider, defaultValue, flags);
   }
}
