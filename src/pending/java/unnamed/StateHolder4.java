package unnamed;

/**
 * Holds one Clock2 delegate, fixed at construction.
 */
public final class StateHolder4 {
    public final Clock2 delegate;

    public StateHolder4(Clock2 delegate) {
        this.delegate = delegate;
    }
}
