package unnamed;

/**
 * A callback; it declares no members.
 */
public interface Callback {
}
