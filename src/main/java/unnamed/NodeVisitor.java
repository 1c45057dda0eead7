package unnamed;

/**
 * Tells whether the visited node has anything to visit.
 */
public interface NodeVisitor {
    boolean isEmpty();
}
