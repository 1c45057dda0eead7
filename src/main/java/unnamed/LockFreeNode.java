/*
 * Node of a doubly linked list whose next and prev links are volatile fields, read and written
 * through sun.misc.Unsafe at offsets looked up once in the static initializer. Subclasses decide
 * when a node counts as removed. helpRemove splices removed neighbours out of the chain: it walks
 * back to the nearest live predecessor and forward to the first live successor, then links them
 * with a compare-and-swap on prev and a volatile write on next. A next link equal to
 * SegmentSentinel.INSTANCE is read as null.
 */
package unnamed;

import sun.misc.Unsafe;

public abstract class LockFreeNode {
    public static final int ZERO_OFFSET;
    public static final long nextOffset;
    public static final long prevOffset;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        try {
            ZERO_OFFSET = 0;
            Unsafe unsafe = UnsafeHolder.UNSAFE;
            // Offsets are found by field name, so renaming either volatile field makes class
            // initialization fail; any reflection error is rethrown unchanged.
            nextOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_next$volatile"));
            prevOffset = unsafe.objectFieldOffset(LockFreeNode.class.getDeclaredField("_prev$volatile"));
        } catch (Throwable th) {
            throw rethrow$(th);
        }
    }

    /**
     * A new node starts with prev set to the given segment and next null.
     */
    public LockFreeNode(SegmentBase segmentBase) {
        this._prev$volatile = segmentBase;
    }

    /**
     * Rethrows any Throwable without wrapping by way of an unchecked generic cast; the
     * RuntimeException return type only lets callers write throw rethrow$(th).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * A volatile write, so other threads see the cleared link, which helpRemove then treats as
     * having no predecessor.
     */
    public final void clearPrev() {
        UnsafeHolder.UNSAFE.putObjectVolatile(this, prevOffset, null);
    }

    public final LockFreeNode getNext() {
        Object objectVolatile = UnsafeHolder.UNSAFE.getObjectVolatile(this, nextOffset);
        if (objectVolatile == SegmentSentinel.INSTANCE) {
            return null;
        }
        return (LockFreeNode) objectVolatile;
    }

    public abstract boolean isRemoved();

    public final void helpRemove() {
        Object current;
        LockFreeNode newPrev;
        // Runs only when this node has a successor; a node whose next is null or the sentinel is
        // left alone.
        if (getNext() != null) {
            while (true) {
                Unsafe unsafe = UnsafeHolder.UNSAFE;
                LockFreeNode prev = (LockFreeNode) unsafe.getObjectVolatile(this, prevOffset);
                // Steps back over removed predecessors until it reaches a live one or null.
                while (true) {
                    if (prev == null) {
                        break;
                    } else if (!prev.isRemoved()) {
                        break;
                    } else {
                        prev = (LockFreeNode) unsafe.getObjectVolatile(prev, prevOffset);
                    }
                }
                LockFreeNode next = getNext();
                next.getClass();
                LockFreeNode target = next;
                LockFreeNode candidate = target;
                // Walks forward past removed nodes; if the chain ends first, target stays on the
                // last removed node seen.
                while (candidate.isRemoved()) {
                    candidate = candidate.getNext();
                    if (candidate == null) {
                        break;
                    }
                    target = candidate;
                }
                // Link the first live successor back to the closest live predecessor.
                casLoop:
                while (true) {
                    current = unsafe.getObjectVolatile(target, prevOffset);
                    // A target whose prev is already null keeps it null rather than getting the
                    // new predecessor.
                    if (current == null) {
                        newPrev = null;
                    } else {
                        newPrev = prev;
                    }
                    do {
                        // The CAS is retried only while target's prev still holds the value read;
                        // if another thread changed it, the outer loop reads it again.
                        if (unsafe.compareAndSwapObject(target, LockFreeNode.prevOffset, current, newPrev)) {
                            break casLoop;
                        }
                    } while (unsafe.getObjectVolatile(target, prevOffset) == current);
                }
                if (prev != null) {
                    unsafe.putObjectVolatile(prev, nextOffset, target);
                }
                // Repeats when the target is still removed and has a successor, or when the
                // predecessor became removed meanwhile; otherwise the splice is done.
                if (target.isRemoved() && target.getNext() != null) {
                    continue;
                } else if (prev == null || !prev.isRemoved()) {
                    return;
                }
            }
        }
    }
}
