package unnamed;

/**
 * The devices NFC is blocked on, read through the feature flags client (the
 * cardreaders-nfc-blocked-devices flag). Written from its callers (the component's app service
 * factory kind 14, the key provisioning compatibility checker).
 */
public final class NfcSupport {
    public final Clock2 featureFlags;

    public NfcSupport(Clock2 featureFlags) {
        this.featureFlags = featureFlags;
    }
}
