package unnamed;

/**
 * Base of the initial value sources; it declares no members.
 */
public interface InitialValue {
}
