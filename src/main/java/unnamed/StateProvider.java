package unnamed;

public interface StateProvider extends ProviderBase {
    /**
     * Adds a single method to ProviderBase, returning the provider's state.
     */
    Object state();
}
