package unnamed;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;

// CameraX's QuirkSettingsHolder (camera-core): bus is the library's own holder, which CameraX sets from its config.
public final class Dispatcher2 {
    public final QuirkSettingsHolder bus;

    public static final QuirkSettings DEFAULT_CONFIG = QuirkSettingsHolder.DEFAULT;

    public Dispatcher2() {
        this.bus = QuirkSettingsHolder.instance();
    }

    public void dispatch(final DispatchExecutor executor, final androidx.core.util.Consumer listener) {
        this.bus.observe(executor, listener);
    }


    /**
     * Declared after DEFAULT_CONFIG so that the config is already set when this constructor runs
     * during class initialization.
     */
    public static final Dispatcher2 INSTANCE = new Dispatcher2();
    
}
