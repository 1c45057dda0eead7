/*
 * Keeps a listener deque and a closed flag under one lock object. While the list is open,
 * addListener returns at once if the deque is empty and otherwise throws. close sets the flag only
 * once, then, outside the lock, throws if the deque still holds anything and otherwise clears it.
 */
package unnamed;

import java.util.Iterator;

import kotlin.collections.ArrayDeque;

public final class ClosableListenerList implements AutoCloseable {
    public boolean closed;
    public final Object lock = new Object();
    public final ArrayDeque listeners = new ArrayDeque();

    public final void addListener(CaptureRequestInfo captureRequestInfo) {
        synchronized (this.lock) {
            if (!this.closed) {
                Iterator it = this.listeners.iterator();
                if (!it.hasNext()) {
                    return;
                }
                // Any stored element fails the cast to the listener type.
                if (it.next() == null) {
                    // throw null raises a NullPointerException when the first stored element is
                    // null.
                    throw null;
                }
                throw new ClassCastException();
            }
        }
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            // closed is set inside the lock, so a second close returns early and the clearing that
            // follows runs at most once.
            this.closed = true;
        }
        Iterator it = this.listeners.iterator();
        if (it.hasNext()) {
            throw ProtoHelpers.classCastErrorFromIterator(it);
        }
        this.listeners.clear();
    }
}
