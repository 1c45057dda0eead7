/*
 * Value key wrapping one int: it equals any IntKey with the same value, and it hashes to value
 * times 31, so 2 hashes to 62.
 */
package unnamed;

public final class IntKey extends ActionFactory {
    public final int value;

    public IntKey(int i) {
        this.value = i;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof IntKey && ((IntKey) obj).value == this.value;
    }

    @Override
    public final int hashCode() {
        return this.value * 31;
    }
}
