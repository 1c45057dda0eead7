/*
 * Marker interface that adds no members to ScopeListener.
 */
package unnamed;

public interface ReaderMarker extends ScopeListener {
}
