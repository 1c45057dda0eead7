package unnamed;

/**
 * The identifier that a CachedIdentifierHolder keeps.
 */
public interface CachedIdentifier {
}
