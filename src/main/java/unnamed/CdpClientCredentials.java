package unnamed;

/**
 * A product's pair of CDP write keys: the staging one and the production one (the app CDP client
 * takes one of them by the environment). Written from its caller (AnalyticsFactory).
 */
public final class CdpClientCredentials {
    public final String stagingKey;
    public final String productionKey;

    public CdpClientCredentials(String stagingKey, String productionKey) {
        this.stagingKey = stagingKey;
        this.productionKey = productionKey;
    }
}
