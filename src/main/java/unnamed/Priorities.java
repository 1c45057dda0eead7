package unnamed;

/**
 * Priorities of the items; an item that sets none has DEFAULT.
 */
public final class Priorities {
    public static final int DEFAULT = 0;

    private Priorities() {
    }
}
