package unnamed;

/**
 * Base of the provider interfaces; StateProvider adds its one method to it.
 */
public interface ProviderBase {
}
