/*
 * Marker interface: a Selector subtype that adds no members of its own.
 */
package unnamed;

public interface FeatureFlagScope extends Selector {}
