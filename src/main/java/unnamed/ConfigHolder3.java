/*
 * Holds one AnalyticsLogger, fixed at construction in a final field.
 */
package unnamed;

public final class ConfigHolder3 {

    public final AnalyticsLogger config;

    public ConfigHolder3(AnalyticsLogger runtimeConfig) {
        this.config = runtimeConfig;
    }
}
