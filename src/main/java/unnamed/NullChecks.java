package unnamed;

/**
 * Null checks of a group of values at once, as the SDK component runs them on the providers it is
 * about to hand to a factory.
 */
public final class NullChecks {
    private NullChecks() {
    }

    /**
     * Throws NullPointerException at the first null value.
     */
    public static void checkAllNotNull(Object... values) {
        for (Object value : values) {
            value.getClass();
        }
    }
}
