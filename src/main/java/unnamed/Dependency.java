package unnamed;

/**
 * A dependency held by DependencyHolder; it declares no members.
 */
public interface Dependency {
}
