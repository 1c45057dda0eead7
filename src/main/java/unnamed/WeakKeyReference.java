package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weakly held key, queued on the given queue once the key is collected, with the key's hash kept
 * for looking the entry up after that; subclasses give the value held for the key.
 */
public abstract class WeakKeyReference extends WeakReference<Object> {
    public final int hash;

    public WeakKeyReference(ReferenceQueue queue, Object key, int hash) {
        super(key, queue);
        this.hash = hash;
    }

    public abstract Object getValue();
}
