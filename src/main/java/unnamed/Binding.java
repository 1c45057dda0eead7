package unnamed;

/**
 * A binding; it declares no members.
 */
public interface Binding {
}
