/*
 * Iterator over the non-null slots of a SlotArray, in index order, skipping nulls.
 */
package unnamed;

public final class ArrayIterator extends IteratorBase {
    public final SlotArray values;
    public int position = -1;

    public ArrayIterator(SlotArray values) {
        this.values = values;
    }

    @Override
    public final void computeNext() {
        // position starts at -1, so the first call looks at slot 0. For slots [null, a, null], the
        // first call yields a at 1, and the second call runs to 3 and sets state 2.
        do {
            position += 1;
        } while (position < values.slots.length && values.slots[position] == null);
        int index = position;
        SlotArray arrayPMap = values;
        if (index >= arrayPMap.slots.length) {
            state = 2;
        } else {
            Object obj = arrayPMap.slots[position];
            nextValue = obj;
            state = 1;
        }
    }

}
