/*
 * Singleton FeatureFlag that passes FeatureFlag the attested-key timeout key, a BackoffPolicy2
 * default provider, the value 2000 and 24.
 */
package unnamed;

public final class AttestedKeyTimeoutFlag extends FeatureFlag {
    public static final AttestedKeyTimeoutFlag INSTANCE = new AttestedKeyTimeoutFlag("cardreaders-secure-session-attested-key-timeout-ms", new BackoffPolicy2(), 2000, 24);

    public AttestedKeyTimeoutFlag(String s, FlagValueProvider flagDefaultProvider, int v, int flags) {
        super(s, flagDefaultProvider, v, flags);
    }
}
