package unnamed;

/**
 * Stateless singleton: every instance equals every other, so hashCode returns one fixed constant.
 */
public final class DiscoveredEvent extends CoreUtils {
    public static final DiscoveredEvent INSTANCE = new DiscoveredEvent();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiscoveredEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1856029887;
    }

    @Override
    public final String toString() {
        return "DiscoveredEvent";
    }
}
