package unnamed;

import android.app.Application;

/**
 * The SDK's system permissions checker: the application its permission checks run against, and
 * the activity permissions handler. Written from its callers (the location monitor reads the
 * application; the Bluetooth scan scheduler takes it).
 */
public final class ApplicationProvider implements UserStateProvider {
    public final Application application;
    public final AppConfig permissionsHandler;

    public ApplicationProvider(Application application, AppConfig permissionsHandler) {
        this.application = application;
        this.permissionsHandler = permissionsHandler;
    }

    @Override
    public Application getApplication() {
        return this.application;
    }
}
