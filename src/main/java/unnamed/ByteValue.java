/*
 * Wraps one byte with value equality. The int constructor keeps only the low 8 bits, so 300 and 44
 * give equal objects.
 */
package unnamed;

public final class ByteValue {
    public final byte value;

    public ByteValue(int value) {
        this.value = (byte) value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ByteValue) && this.value == ((ByteValue) other).value;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Lock3ABehavior(value=" + this.value + ')';
    }
}
