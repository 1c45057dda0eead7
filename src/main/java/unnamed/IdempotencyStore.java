package unnamed;

/**
 * What the SDK component's switching factory makes for kind 23: it holds the config and the feature flags client it
 * is made with. Written from that caller (AnalyticsFactory case 23), which shows no other member; no file builds kind
 * 23 or reads the store.
 */
public final class IdempotencyStore {
    public final IdempotencyConfig config;
    public final Clock2 featureFlags;

    public IdempotencyStore(IdempotencyConfig config, Clock2 featureFlags) {
        this.config = config;
        this.featureFlags = featureFlags;
    }
}
