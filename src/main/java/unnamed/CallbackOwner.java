package unnamed;

/**
 * Owns component callbacks.
 */
public interface CallbackOwner {
}
