package unnamed;

/**
 * Throws for a required value that is missing (the camera state's type).
 */
public final class ExceptionHelpers {
    private ExceptionHelpers() {
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
