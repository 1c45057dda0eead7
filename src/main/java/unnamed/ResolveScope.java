package unnamed;

/**
 * The scope a LazyResolver resolves within.
 */
public interface ResolveScope {
}
