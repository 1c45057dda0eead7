/*
 * Holds retry and failure counts, both starting at zero, and passes 2 to CounterBase.
 */
package unnamed;

public final class RetryCounters extends CounterBase {

    public int retryCount = 0;

    public int failureCount = 0;

    public RetryCounters() {
        super(2);
    }
}
