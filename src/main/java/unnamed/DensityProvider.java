package unnamed;

/** What a draw cache is built for (Compose's `BuildDrawCacheParams`): here its density. */
public interface DensityProvider {
    DensityConverter getDensity();
}
