/*
 * An SdkException value for the background-refresh-started account status. INSTANCE is the shared
 * copy, and every instance equals every other and hashes to one fixed value, whatever message it
 * was built with.
 */
package unnamed;

public final class BackgroundRefreshStartedStatus extends SdkException {
    public static final BackgroundRefreshStartedStatus INSTANCE = new BackgroundRefreshStartedStatus("Reader SDK: Account Status: Background Refresh Started");

    public BackgroundRefreshStartedStatus(String message) {
        super(message);
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BackgroundRefreshStartedStatus)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -751934328;
    }
    
    @Override
    public String toString() {
        return "MobilePaymentsSdkAccountStatusBackgroundRefreshStarted";
    }


}
