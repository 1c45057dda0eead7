/*
 * Immutable holder for one DependencyProvider, set once in the constructor.
 */
package unnamed;

public final class ValueHolder2 {
    public final DependencyProvider provider;

    public ValueHolder2(DependencyProvider dependencyProvider) {
        this.provider = dependencyProvider;
    }
}
