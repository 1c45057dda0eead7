/*
 * Marker interface that adds no members to ScopeListener.
 */
package unnamed;

public interface BaseMarker extends ScopeListener {
}
