/*
 * Datadog RUM session listener that copies each started session's string into the shared
 * StringHolder2 target, but only when the flag is false.
 */
package unnamed;

import com.datadog.android.rum.RumSessionListener;

public final class ConditionalStringAssigner implements RumSessionListener {
    public final StringHolder2 target;

    public ConditionalStringAssigner(StringHolder2 target) {
        this.target = target;
    }

    @Override
    public final void onSessionStarted(String value, boolean flag) {
        // Throws NullPointerException on a null value, before anything is assigned.
        value.getClass();
        if (!flag) {
            this.target.value = value;
        }
    }
}
