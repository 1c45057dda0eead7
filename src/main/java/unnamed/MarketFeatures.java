package unnamed;

/**
 * The Market design system features the SDK's screens run with (SingletonProviderFactory's
 * REAL_MARKET_FEATURES); the root UI decorator wraps it. No member is called.
 */
public final class MarketFeatures {
}
