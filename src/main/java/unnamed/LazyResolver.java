package unnamed;

/**
 * Resolves a value within a scope.
 */
public interface LazyResolver {
    Object resolve(ResolveScope scope);
}
