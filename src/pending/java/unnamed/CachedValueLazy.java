/*
 * Value holder whose getValue returns a volatile field, starting as null, so a write from any
 * thread is seen by later readers.
 */
package unnamed;

public class CachedValueLazy extends ValueHolder {
    public volatile Object cachedValue;

    public CachedValueLazy(Object source, int index) {
        super(source, index);
        this.cachedValue = null;
    }

    @Override
    public final Object getValue() {
        return this.cachedValue;
    }
}
