/*
 * Declares the single SWIPE_TO_SPE flag constant with a BackoffPolicy2 decider, startDisabled
 * false and no revert-to-default setting. The superclass handles everything else.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class SwipeToSpeFeatureFlag extends FeatureFlag4 {

   public static final SwipeToSpeFeatureFlag SWIPE_TO_SPE = new SwipeToSpeFeatureFlag("cardreader-forward-r-4-swipe-to-spe", new BackoffPolicy2(), false, null, 24);


   public SwipeToSpeFeatureFlag(String key, FlagValueProvider decider, boolean startDisabled, RevertToDefault revertToDefaultAfterDays, int mask) {
      super(key, decider, startDisabled, revertToDefaultAfterDays, mask);
   }
}
