/*
 * Component that calls initialize() before storing the given session store and logger.
 */
package unnamed;

import android.content.Context;

public final class ServiceComponent extends BaseComponent {
    public final SessionStore sessionStore;
    public final AppLogger logger;

    public ServiceComponent(Context context, AppLogger logger, SessionStore sessionStore) {
        initialize();
        this.sessionStore = sessionStore;
        this.logger = logger;
    }
}
