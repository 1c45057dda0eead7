package unnamed;

/**
 * Reads current composition-local values. Each call must happen during composition with this
 * composer.
 */
public final class LocalProvider {
    public static final LocalProvider INSTANCE = new LocalProvider();

    public static AppTheme currentTheme(UiComposerImpl composer) {
        return (AppTheme) composer.consume(ThemeLocals.LOCAL);
    }

    public static LocalSettings currentLocalSettings(UiComposerImpl composer) {
        return (LocalSettings) composer.consume(SettingsLocals.LOCAL);
    }

    /**
     * Takes the broader composer type but casts it, so any other implementation fails with
     * ClassCastException.
     */
    public static LocalDefaults currentLocalDefaults(UiComposer composer) {
        LocalKey key = DefaultsLocals.LOCAL;
        return (LocalDefaults) ((UiComposerImpl) composer).consume(key);
    }
}
