/*
 * Looks up a camera's pending listener entry under a lock and reports an error to that listener as
 * a CameraGraphError built from the code and the flag.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EventDispatcher3 {
    public final Object lock = new Object();
    public final LinkedHashMap pending = new LinkedHashMap();

    public final void deliverEvent(String cameraId, int code, boolean flag) {
        CameraListenerEntry entry = null;
        synchronized (this.lock) {
            Object value = this.pending.get(new CameraIds(cameraId));
            if (value != null) {
                entry = (CameraListenerEntry) value;
            }
        }
        // The listener is called after the lock is released, so its code never runs while holding
        // the lock, and an id with no entry does nothing.
        if (entry != null) {
            entry.listener.onError(new CameraGraphError(code, flag));
        }
    }
}
