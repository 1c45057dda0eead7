/*
 * Interface extending ScopeListener with no members of its own.
 */
package unnamed;

public interface ScopeListener2 extends ScopeListener {
}
