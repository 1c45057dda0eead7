/*
 * Minimal queue contract: offer adds an item, poll removes one, and isEmpty and clear manage the
 * contents.
 */
package unnamed;

public interface SimpleQueue {
    void clear();

    boolean isEmpty();

    boolean offer(Object obj);

    Object poll();
}
