package unnamed;

import com.squareup.logdriver.LogDriver;

/**
 * The ES1 driver's event state: CameraFactory case 3's EventContext, which its transport reads on
 * every event. Callers (AnalyticsLogger2, SdkInitializerFactory) set its common properties here.
 */
public final class Es1EventState {
    private Es1EventState() {
    }

    /**
     * Main's LogDriver keeps its transport private (its constructor's log); getTransport() is the
     * member main still has to give for this to build.
     */
    public static EventContext of(LogDriver driver) {
        return (EventContext) ((CameraFactory) driver.getTransport()).state();
    }

    /** The transport copies the properties under their own lock, so they are changed under it too. */
    public static void setCommonProperty(EventContext state, String name, String value) {
        synchronized (state.properties) {
            state.properties.put(name, value);
        }
    }

    public static void clearCommonProperty(EventContext state, String name) {
        synchronized (state.properties) {
            state.properties.remove(name);
        }
    }
}
