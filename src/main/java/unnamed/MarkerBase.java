package unnamed;

/**
 * Base of the marker interfaces; it declares no members.
 */
public interface MarkerBase {
}
