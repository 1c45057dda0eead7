package unnamed;

/**
 * Base of the holders; it declares no members.
 */
public abstract class Holder {
}
