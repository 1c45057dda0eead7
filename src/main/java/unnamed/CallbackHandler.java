package unnamed;

/**
 * Base of the callback handlers; it declares no members.
 */
public interface CallbackHandler {
}
