/*
 * Flags whose priority is the int given at construction and which always report themselves
 * suppressed.
 */
package unnamed;

public final class IntValueResult extends DefaultFlags {
    public final int value;

    @Override
    public final int getPriority() {
        return this.value;
    }

    public IntValueResult(int value) {
        this.value = value;
    }

    @Override
    public final boolean isSuppressed() {
        return true;
    }
}
