/*
 * Process-wide singleton with a static copy-on-write listener list, so iteration sees a snapshot
 * while other threads add or remove listeners.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry2 {
    public static final ListenerRegistry2 INSTANCE = new ListenerRegistry2();
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
}
