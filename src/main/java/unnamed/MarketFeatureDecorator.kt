package unnamed

/** The root decorator that turns the Market feature flag on: at most one may be bound. */
public interface MarketFeatureDecorator : RootUiDecorator
