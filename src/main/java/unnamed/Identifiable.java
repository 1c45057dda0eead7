package unnamed;

/**
 * A node type that ValueProvider2 and Resolver name; their callers read no members through it.
 */
public interface Identifiable {
}
