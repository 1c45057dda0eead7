package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class IntList extends IntListBase {
    public IntList() {
        this(16);
    }

    public final void add(int element) {
        ensureCapacity(this.size + 1);
        int[] values = this.values;
        int size = this.size;
        values[size] = element;
        this.size = size + 1;
    }

    public final void ensureCapacity(int capacity) {
        int[] values = this.values;
        if (values.length < capacity) {
            this.values = Arrays.copyOf(values, Math.max(capacity, (values.length * 3) / 2));
        }
    }

    public final void removeAt(int index) {
        if (index >= 0 && index < this.size) {
            int[] values = this.values;
            int removed = values[index];
            if (index != this.size - 1) {
                ArraysKt.copyInto(values, values, index, index + 1, this.size);
            }
            this.size--;
            return;
        }
        PreconditionHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
    }

    public final void set(int index, int element) {
        if (index >= 0 && index < this.size) {
            int[] values = this.values;
            int previous = values[index];
            values[index] = element;
            return;
        }
        PreconditionHelpers.throwIndexOutOfBounds("Index must be between 0 and size");
    }

    public IntList(int capacity) {
        values = capacity == 0 ? EmptyIntArrays.EMPTY_INTS : new int[capacity];
    }
}
