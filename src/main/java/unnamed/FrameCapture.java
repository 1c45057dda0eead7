package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One capture of the main thread while an event runs: when it started (uptime, in milliseconds),
 * the event's name, and the main thread's stacks sampled since, one text per sample.
 */
public final class FrameCapture {
    public long startMillis;
    public Object label;
    public CopyOnWriteArrayList frames;
}
