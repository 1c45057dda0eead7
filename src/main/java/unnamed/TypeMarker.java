package unnamed;

/**
 * A type as the type system's checks see it (kotlin-reflect's type model): the types and type
 * wrappers implement it.
 */
public interface TypeMarker {
}
