package unnamed;

/**
 * The flags' events processor's last setting, as the tree hands it in (AnalyticsDefaults.INSTANCE,
 * which the processor takes as AnalyticsService): no caller calls a member of it. Written from its
 * callers.
 */
public final class AnalyticsDefaults {
    public static final AnalyticsDefaults INSTANCE = new AnalyticsDefaults();

    private AnalyticsDefaults() {
    }
}
