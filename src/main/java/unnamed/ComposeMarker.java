/*
 * Extends MarkerType and declares no members of its own.
 */
package unnamed;

public interface ComposeMarker extends MarkerType {
}
