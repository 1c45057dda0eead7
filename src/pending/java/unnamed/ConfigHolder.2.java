package unnamed;

public final class ConfigHolder {

    /**
     * Fixed at construction; the constructor does no null check.
     */
    public final AnalyticsLogger config;

    public ConfigHolder(AnalyticsLogger runtimeConfig) {
        this.config = runtimeConfig;
    }
}
