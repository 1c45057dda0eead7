/*
 * Growable stack of long values kept in elements, with top indexing the newest entry and -1
 * meaning empty. The value 19500 acts as a sentinel: push ignores it, while peek and popOrDefault
 * return it on an empty stack; pop throws SerializationException instead.
 */
package unnamed;

import java.util.Arrays;

import kotlinx.serialization.SerializationException;

public abstract class LongStack {
    public long[] elements = new long[8];
    public int top = -1;

    public final long peek() {
        int i = this.top;
        if (i == -1) {
            return 19500L;
        }
        return elements[i];
    }

    public final long pop() {
        int i = this.top;
        if (i >= 0) {
            long[] elements = this.elements;
            this.top = i - 1;
            return elements[i];
        }
        throw new SerializationException("No tag in stack for requested element");
    }

    public final long popOrDefault() {
        int i = this.top;
        if (i == -1) {
            return 19500L;
        }
        long[] elements = this.elements;
        this.top = i - 1;
        return elements[i];
    }

    public final void push(long value) {
        if (value == 19500) {
            return;
        }
        int i = this.top + 1;
        this.top = i;
        long[] elements = this.elements;
        // A full array doubles rather than growing by one: the ninth push turns 8 slots into 16.
        if (i >= elements.length) {
            long[] copyOf = Arrays.copyOf(elements, elements.length * 2);
            this.elements = copyOf;
            elements = copyOf;
        }
        elements[i] = value;
    }
}
