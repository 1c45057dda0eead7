package unnamed;

/**
 * The scope that a node belongs to.
 */
public interface NodeScope {
}
