package unnamed;

/**
 * The event a StateListener is handed on each change of state. Written from its callers, which pass
 * it on without reading it.
 */
public interface StateEvent {
}
