/*
 * Registers as an Android component callback whose configuration, low-memory and trim-memory
 * handlers all return without acting on the event. The mode byte, fixed by whichever constructor
 * ran, is the only state the handlers branch on.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ComponentCallbacksListener implements ComponentCallbacks2 {
    /**
     * Set to 0 when built with a CallbackOwner, which is not kept, and to 1 by the no-argument
     * constructor.
     */
    public final byte mode;

    public ComponentCallbacksListener(CallbackOwner ignored) {
        this.mode = (byte) 0;
    }

    public ComponentCallbacksListener() {
        this.mode = (byte) 1;
    }

    private final void applyConfiguration(Configuration configuration) {
    }

    private final void releaseResources() {
    }

    private final void clearCaches() {
    }

    private final void onTrimLevel(int level) {
    }

    private final void onMemoryLevel(int level) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        switch (this.mode) {
            case 0:
                return;
            default:
                // In mode 1 this only null-checks the configuration, so a null value throws
                // NullPointerException.
                configuration.getClass();
                return;
        }
    }

    @Override
    public final void onLowMemory() {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onTrimMemory(int level) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
