package unnamed;

/**
 * A simple object queue contract.
 */
public interface ObjectQueue {

    /**
     * The contract fixes only these four operations. Capacity and ordering are left to
     * implementations.
     */
    boolean isEmpty();
    void clear();

    /** Add an item to the queue. */
    boolean offer(Object item);

    /** Dequeue an item. */
    Object poll();
}
