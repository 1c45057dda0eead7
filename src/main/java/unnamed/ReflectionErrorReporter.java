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

    /**
     * Fails with a RuntimeException carrying the message and its cause: the throw that Gson's constructor
     * lambdas and Fresco's native transcoder lookup make at its call sites.
     */
    public static void report(String message, Throwable cause) {
        throw new RuntimeException(message, cause);
    }
}
