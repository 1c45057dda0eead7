package unnamed;

/** The draw cache parameters before any are set (Compose's `EmptyBuildDrawCacheParams`): density and font scale 1. */
public final class DefaultDensityProvider implements DensityProvider {
    public static final DefaultDensityProvider INSTANCE = new DefaultDensityProvider();

    private static final DensityConverter DENSITY = new DensityConverter() {
        @Override
        public float getDensity() {
            return 1f;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    };

    private DefaultDensityProvider() {
    }

    @Override
    public DensityConverter getDensity() {
        return DENSITY;
    }
}
