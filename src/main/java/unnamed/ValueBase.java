package unnamed;

/**
 * Base of the value types; it declares no members.
 */
public abstract class ValueBase {
}
