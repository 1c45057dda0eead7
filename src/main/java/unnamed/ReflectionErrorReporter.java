package unnamed;

/**
 * Fails the caller's operation with the given message, as a Kotlin {@code throw Error(message)}.
 */
public final class ReflectionErrorReporter {
    private ReflectionErrorReporter() {
    }

    public static void reportError(String message) {
        throw new java.lang.Error(message);
    }
}
