package unnamed;

/**
 * Marks a PointerSupport that runs in debug mode (its isDebugMode). No class of the tree carries it.
 */
public interface DebugModeMarker {
}
