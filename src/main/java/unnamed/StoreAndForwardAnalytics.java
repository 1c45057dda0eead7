package unnamed;

/**
 * Where the store-and-forward key manager logs its key events (bad certificate, invalid key, no
 * encryptor ...): the event stream analytics. Written from its callers (the component's
 * StoreAndForwardAnalyticsFactory kind 20 builds it; StoreAndForwardKeyManager logs through
 * analytics).
 */
public final class StoreAndForwardAnalytics {
    public final AnalyticsLogger analytics;

    public StoreAndForwardAnalytics(AnalyticsLogger analytics) {
        this.analytics = analytics;
    }
}
