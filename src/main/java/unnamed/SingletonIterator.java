/*
 * Iterator that hands out one value and then reports exhaustion, in one of three modes chosen by
 * flag. In every mode, done starts true and means a value is still available. next clears it, so a
 * second call throws through PreconditionHelpers.throwNoSuchElement. KMappedMarker marks it as a
 * read-only Kotlin iterator, and remove throws in every mode.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.reflect.jvm.internal.impl.util.OneElementArrayMap;

/**
 * Yields one element at most once. Flags 0 and 1 return the stored object. Any other flag returns
 * the element of a one-element array map (kotlin-reflect's OneElementArrayMap).
 */
public final class SingletonIterator implements Iterator, KMappedMarker {
    public final byte flag;
    public final Object singleton;
    /**
     * True until next has returned the single value. It is never set back to true.
     */
    public boolean done;

    public SingletonIterator(byte b, Object obj) {
        this.flag = b;
        this.singleton = obj;
        this.done = true;
    }

    @Override
    public final boolean hasNext() {
        // All branches return done, so hasNext behaves the same in every mode.
        switch (flag) {
            case 0:
                return done;
            case 1:
                return done;
            default:
                return done;
        }
    }

    @Override
    public final Object next() {
        byte mode = flag;
        Object result = null;
        Object obj = this.singleton;
        switch (mode) {
            case 0:
                if (done) {
                    done = false;
                    result = obj;
                } else {
                    // Reached on the second and later calls. Nothing is returned, because the
                    // helper throws.
                    PreconditionHelpers.throwNoSuchElement();
                }
                return result;
            case 1:
                if (done) {
                    done = false;
                    result = obj;
                } else {
                    PreconditionHelpers.throwNoSuchElement();
                }
                return result;
            default:
                if (done) {
                    done = false;
                    // Throws ClassCastException here if the stored object is not a
                    // OneElementArrayMap. The cast happens only on the first call.
                    result = ((OneElementArrayMap) obj).getValue();
                } else {
                    PreconditionHelpers.throwNoSuchElement();
                }
                return result;
        }
    }

    @Override
    public final void remove() {
        switch (flag) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                // Mode 1 throws without a message; the other modes give the read-only-collection
                // message.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
