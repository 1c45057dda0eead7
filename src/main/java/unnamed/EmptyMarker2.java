package unnamed;

/**
 * Marker implementation with no state or members.
 */
public final class EmptyMarker2 implements Marker {
    public EmptyMarker2() {
        super();
    }

    /** Holds no instances, so no class is found in it. */
    @Override
    public Object findInstance(kotlin.reflect.KClass kClass) {
        return null;
    }
}
