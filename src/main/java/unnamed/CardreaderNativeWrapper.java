package unnamed;

/**
 * The card reader native interface the payment engine's actions take (SingletonProviderFactory
 * builds a new one per call). Written from its callers, which read no member of it.
 */
public final class CardreaderNativeWrapper implements CardreaderNativeInterface {
}
