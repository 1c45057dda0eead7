/*
 * Holds a fixed timestamp, an entries list that starts empty, and a callback that stays null until
 * assigned.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedBuffer {
    public BufferCallback callback;
    public final long timestamp;
    public final ArrayList entries;

    public TimedBuffer(long timestamp) {
        super();
        this.timestamp = timestamp;
        ArrayList list = new ArrayList();
        this.entries = list;
    }
}
