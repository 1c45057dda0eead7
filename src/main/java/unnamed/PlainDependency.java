package unnamed;

/**
 * The binding SingletonFactory index 20 builds anew on every get(). Written from its caller, which
 * only constructs it; no component binding asks for index 20, and no file reads a member of it.
 */
public final class PlainDependency {
}
