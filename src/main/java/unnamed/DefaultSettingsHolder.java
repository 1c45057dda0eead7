/*
 * Exposes the shared DefaultSettings instance as a constant to every implementer.
 */
package unnamed;

public interface DefaultSettingsHolder {
    DefaultSettings defaultSettings = DefaultSettings.INSTANCE;
}
