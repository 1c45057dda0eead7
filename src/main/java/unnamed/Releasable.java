package unnamed;

/**
 * Marks an object as having resources that need to be released.
 */
public interface Releasable extends AutoCloseable {
}
