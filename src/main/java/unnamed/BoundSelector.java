package unnamed;

/**
 * Picks a value out of the object it is given (ThrowHelper2 picks a Guava Range's bounds).
 */
public interface BoundSelector {
    Object select(Object obj);
}
