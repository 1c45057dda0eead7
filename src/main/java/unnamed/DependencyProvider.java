package unnamed;

/**
 * Provides dependencies; ValueHolder2 holds one.
 */
public interface DependencyProvider {
}
