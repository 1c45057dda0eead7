package unnamed;

/**
 * Marker implementation with no state or members.
 */
public final class EmptyMarker2 implements Marker {
    public EmptyMarker2() {
        super();
    }
}
