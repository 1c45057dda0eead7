package unnamed;

/**
 * Metron's copy of the payments SDK's "Reader SDK: Account Status: Background Refresh is already running" event, one instance. Written from its caller.
 */
public final class BackgroundRefreshAlreadyRunningStatus extends SdkException {
    public static final BackgroundRefreshAlreadyRunningStatus INSTANCE = new BackgroundRefreshAlreadyRunningStatus();

    private BackgroundRefreshAlreadyRunningStatus() {
        super("Reader SDK: Account Status: Background Refresh is already running");
    }
}
