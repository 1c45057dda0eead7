/*
 * Abstract subclass of BaseSessionScope that adds no members of its own.
 */
package unnamed;

public abstract class AbstractSessionScope extends BaseSessionScope {
}
