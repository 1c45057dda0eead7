/*
 * Immutable FontLoadResult that pairs a value with a flag; hasValue reports only the flag,
 * whatever the value holds.
 */
package unnamed;

public final class ValueWithFlag implements FontLoadResult {
    public final Object value;
    public final boolean flag;

    public ValueWithFlag(Object obj, boolean z) {
        this.value = obj;
        this.flag = z;
    }

    @Override // unnamed.FontLoadResult
    public final boolean hasValue() {
        return this.flag;
    }

    @Override // unnamed.FontLoadResult
    public final Object getValue() {
        return this.value;
    }
}
