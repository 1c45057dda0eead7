package unnamed;

public interface StateProvider extends ProviderBase {
    /**
     * Adds a single method to ProviderBase, returning an xl7.
     */
    xl7 provideState();
}
