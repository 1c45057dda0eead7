package unnamed;

/**
 * Marks a collection that knows its size; it declares no members.
 */
public interface SizedMarker {
}
