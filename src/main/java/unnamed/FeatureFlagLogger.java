package unnamed;

/**
 * The flags client's logger of flag reads, as the tree hands it in (FeatureFlagLogger.NO_OP to
 * the client, FeatureFlagLogger.INSTANCE to the analytics): no caller calls a member of it.
 * Written from its callers.
 */
public final class FeatureFlagLogger {
    public static final FeatureFlagLogger NO_OP = new FeatureFlagLogger();
    public static final FeatureFlagLogger INSTANCE = NO_OP;

    private FeatureFlagLogger() {
    }
}
