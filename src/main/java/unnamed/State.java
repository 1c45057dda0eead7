package unnamed;

/**
 * The base of the stateless {@link Idle} state. Written from its one subclass: it declares nothing, so
 * {@code Idle} gives its own {@code toString}.
 */
public abstract class State {
}
