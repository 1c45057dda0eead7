package unnamed;

/**
 * Provides values; OwnerHolder holds one.
 */
public interface ProviderSource {
}
