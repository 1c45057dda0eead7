package unnamed;

/**
 * Owns a view; ComposeViewWrapper is one.
 */
public interface ViewOwner {
}
