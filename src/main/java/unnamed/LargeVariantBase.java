package unnamed;

/**
 * The defaults of a Market header's title layout (`MarketHeaderKt` reads it as `VariantDefaults`):
 * the most lines its title takes. Written from the header and `LargeVariantDefaults`.
 */
public abstract class LargeVariantBase {
    public abstract int getMaxSize();
}
