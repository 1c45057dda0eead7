package unnamed;

/**
 * The SDK activities' root UI decorator that turns the Market features on for the screens it wraps
 * (MarketFeatureDecorators.decorate wraps the rendering in a MarketFeatureProviderScreenWrapper).
 */
public final class MarketFeatureProviderDecorator implements MarketFeatureDecorator {
    public final MarketFeatures features;

    public MarketFeatureProviderDecorator(MarketFeatures features) {
        this.features = features;
    }
}
