/*
 * Lets an object store and hand back one CachedIdentifier through a setter and a getter.
 */
package unnamed;

public interface CachedIdentifierHolder {
    void setCachedIdentifier(CachedIdentifier identifier);

    CachedIdentifier getCachedIdentifier();
}
