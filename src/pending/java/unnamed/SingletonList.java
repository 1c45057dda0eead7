/*
 * A one-element list view holding a PaymentStateHolder at a stored index: its size is always 1,
 * get returns the element only at that index and null elsewhere, and set always throws
 * IllegalStateException.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonList extends AbstractListBase {
    public final PaymentStateHolder element;
    public final int index;

    public SingletonList(int i, PaymentStateHolder paymentStateHolder) {
        this.element = paymentStateHolder;
        this.index = i;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @Override
    public final void set(int i, PaymentStateHolder paymentStateHolder) {
        throw new IllegalStateException();
    }

    @Override
    public final Object get(int i) {
        if (i == this.index) {
            return this.element;
        }
        return null;
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator((byte) 2, this);
    }
}
