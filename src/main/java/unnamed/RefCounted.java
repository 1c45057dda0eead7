package unnamed;

/**
 * Counts the jobs still running for an item: retain when one starts, release when it ends.
 */
public interface RefCounted {
    void retain();

    void release();
}
