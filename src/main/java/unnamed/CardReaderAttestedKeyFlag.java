/*
 * Declares a boolean feature flag that is off by default. Its one shared instance reads its value
 * through a BackoffPolicy2 provider and passes the number 24 unchanged to the base class.
 */
package unnamed;

import com.squareup.featureflags.RevertToDefault;

public final class CardReaderAttestedKeyFlag extends FeatureFlag4 {
   public static final CardReaderAttestedKeyFlag attestedKeyFlag = new CardReaderAttestedKeyFlag("cardreaders-use-attested-key-for-secure-session", new BackoffPolicy2(), false, (RevertToDefault)null, 24);

   public CardReaderAttestedKeyFlag(String key, FlagValueProvider valueProvider, boolean defaultValue, RevertToDefault revertToDefault, int flags) {
      super(key, valueProvider, defaultValue, revertToDefault, flags);
   }
}
