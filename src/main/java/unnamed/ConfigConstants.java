/*
 * Exposes the shared ConfigValues singleton as the default configuration.
 */
package unnamed;

public interface ConfigConstants {
    public static final ConfigValues DEFAULT_CONFIG = ConfigValues.INSTANCE;
}
