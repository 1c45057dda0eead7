package unnamed;

/**
 * An event handed to the listeners registered for it (EventListener3.onEvent); the listeners
 * read no members through this type.
 */
public interface ListenerEvent {
}
