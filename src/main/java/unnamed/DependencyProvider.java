package unnamed;

/**
 * Provides dependencies; ValueHolder2 holds one, DelayedProvider (Dagger's DelegateFactory) reads its delegate's.
 */
public interface DependencyProvider {
    Object get();
}
