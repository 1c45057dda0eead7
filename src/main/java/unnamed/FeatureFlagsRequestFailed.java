package unnamed;

/**
 * Metron's copy of the payments SDK's "Reader SDK: GetFeatures: Request Failed" event, one instance. Written from its caller.
 */
public final class FeatureFlagsRequestFailed extends SdkException {
    public static final FeatureFlagsRequestFailed INSTANCE = new FeatureFlagsRequestFailed();

    private FeatureFlagsRequestFailed() {
        super("Reader SDK: GetFeatures: Request Failed");
    }
}
