package unnamed;

/**
 * The binding SingletonFactory index 24 builds anew on every get(). Written from its caller, which
 * only constructs it; no component binding asks for index 24, and no file reads a member of it.
 */
public final class DefaultDependency {
}
