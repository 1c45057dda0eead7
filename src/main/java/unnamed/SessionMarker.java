/*
 * Marker interface that extends ScopeListener and adds no members.
 */
package unnamed;

public interface SessionMarker extends ScopeListener {}
