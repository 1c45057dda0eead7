package unnamed;

/**
 * Base of the contract interfaces; it declares no members.
 */
public interface BaseContract {
}
