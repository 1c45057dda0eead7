package unnamed;

/**
 * Module instance the SDK component is created with; it is handed to the factory that provides the
 * PIN and PAN encryptor. It holds no state.
 */
public final class FeatureConfig {
}
