package unnamed;

/**
 * Base of the scoped nodes; it declares no members.
 */
public abstract class BaseNode {
}
