package unnamed;

/** Compose's `TextUnitType` compared by its raw bits, for the Java copies that hold it unboxed. */
public final class Pixels {
    private Pixels() {
    }

    public static boolean isSameUnit(long first, long second) {
        return first == second;
    }
}
