package unnamed;

/**
 * Tells whether something was handled.
 */
public interface HandledState {
    boolean isHandled();
}
