package unnamed;

/**
 * The item a NamedWrapper holds; NamedWrapper reads it only through toString.
 */
public interface WrappedItem {
}
