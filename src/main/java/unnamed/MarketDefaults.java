package unnamed;

/**
 * The Market components' defaults holder, written from `MarketCardFormKt`, whose class initializer
 * reads its instance (and null-checks it) when the class loads: one shared instance with no members.
 */
public final class MarketDefaults {
    public static final MarketDefaults instance = new MarketDefaults();

    private MarketDefaults() {}
}
