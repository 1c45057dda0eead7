package unnamed;

/**
 * Base of the session scopes; it declares no members.
 */
public abstract class BaseSessionScope {
}
