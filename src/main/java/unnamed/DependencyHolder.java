/*
 * Wraps a single Dependency reference, fixed at construction and exposed as a public final field.
 */
package unnamed;

public final class DependencyHolder {

    public final Dependency dependency;

    public DependencyHolder(Dependency dependency) {
        this.dependency = dependency;
    }
}
