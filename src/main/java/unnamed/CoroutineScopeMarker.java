/*
 * Declares no members of its own; it only extends ChangeListener.
 */
package unnamed;

public interface CoroutineScopeMarker
extends ChangeListener {
}
