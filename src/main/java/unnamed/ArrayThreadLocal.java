/*
 * Gives each thread its own Object array, created on first use with a length fixed by the
 * constructor.
 */
package unnamed;

public final class ArrayThreadLocal extends ThreadLocal {
    public final byte size;

    public ArrayThreadLocal(int size) {
        this.size = (byte) size;
    }

    @Override
    public final Object initialValue() {
        return new Object[this.size];
    }
}
