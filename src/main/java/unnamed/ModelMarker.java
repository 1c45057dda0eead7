/*
 * Marker interface that extends ModelElement and adds no members.
 */
package unnamed;

public interface ModelMarker extends ModelElement {}
