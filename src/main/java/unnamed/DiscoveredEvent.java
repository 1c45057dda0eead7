package unnamed;

/**
 * Stateless singleton: every instance equals every other, so hashCode returns one fixed constant.
 * (The tree's CoreUtils it extended is now the reader-features object, which is final; BondEvent
 * holds it as an Object.)
 */
public final class DiscoveredEvent {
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
