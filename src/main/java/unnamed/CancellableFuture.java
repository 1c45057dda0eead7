package unnamed;

/**
 * Holds the flag that ResultState reads: whether cancellations carry a cause (the
 * "guava.concurrent.generate_cancellation_cause" system property, off unless set to true).
 */
public final class CancellableFuture {
    public static final boolean GENERATE_CANCELLATION_CAUSES =
            Boolean.parseBoolean(System.getProperty("guava.concurrent.generate_cancellation_cause", "false"));

    private CancellableFuture() {
    }
}
