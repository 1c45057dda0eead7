package unnamed;

import shadow.com.bugsnag.android.EventPayload;

/**
 * Takes an event payload (DispatchRunnable2 kind 5 hands it the runnable's argument).
 */
public interface PayloadDispatcher {
    void dispatch(EventPayload payload);
}
