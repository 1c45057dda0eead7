/*
 * Marker interface that extends BaseMarker and declares no members itself.
 */
package unnamed;

public interface SerializableMarker extends BaseMarker {
}
