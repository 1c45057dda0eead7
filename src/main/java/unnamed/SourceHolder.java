/*
 * Holds one DependencyProvider in a final field and does nothing else with it.
 */
package unnamed;

public final class SourceHolder {
    public final DependencyProvider source;

    public SourceHolder(DependencyProvider dependencyProvider) {
        this.source = dependencyProvider;
    }
}
