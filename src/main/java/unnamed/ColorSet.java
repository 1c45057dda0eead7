package unnamed;

/**
 * A set of colour values; it declares no members.
 */
public interface ColorSet {
}
