package unnamed;

/**
 * Base of the flows that publish values; it declares no members.
 */
public abstract class BaseFlow {
}
