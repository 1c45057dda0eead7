package unnamed;

/**
 * Base of the delegating holders; it declares no members.
 */
public abstract class DelegatingBase {
}
