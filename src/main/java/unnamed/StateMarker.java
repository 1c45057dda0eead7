package unnamed;

/**
 * Base of the state markers; it declares no members.
 */
public abstract class StateMarker {
}
