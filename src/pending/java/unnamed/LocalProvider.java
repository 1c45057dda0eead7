/*
 * Static accessors that read the current theme, settings and defaults from the composition by
 * consuming each one's local key through the Composer passed in.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class LocalProvider {
    public static final LocalProvider INSTANCE = new LocalProvider();

    public static AppTheme currentTheme(Composer composer) {
        return (AppTheme) composer.consume(ThemeLocals.LOCAL);
    }

    public static LocalSettings currentLocalSettings(Composer composer) {
        return (LocalSettings) composer.consume(SettingsLocals.LOCAL);
    }

    public static LocalDefaults currentLocalDefaults(Composer composer) {
        LocalKey key = DefaultsLocals.LOCAL;
        return (LocalDefaults) composer.consume(key);
    }
}
