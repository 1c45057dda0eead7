package unnamed;

public abstract class Defaults7 {
    /**
     * Shared instance built with 0; create() returns a new map on every call.
     */
    public static final ObjectIntMap DEFAULT_EMPTY = new ObjectIntMap(0);

    public static final ObjectIntMap create() {
        return new ObjectIntMap();
    }
}
