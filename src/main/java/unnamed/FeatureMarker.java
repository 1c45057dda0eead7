/*
 * Marker interface: an Outcome2 subtype that adds no members of its own.
 */
package unnamed;

public interface FeatureMarker extends Outcome2 {
}
