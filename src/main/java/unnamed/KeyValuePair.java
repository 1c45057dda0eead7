/*
 * Records one key with two conflicting values so that a duplicate-key failure can be reported.
 */
package unnamed;

public final class KeyValuePair {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public KeyValuePair(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Builds but does not throw the exception; for key k with values 1 and 2 the message ends "k=1
     * and k=2".
     */
    public final IllegalArgumentException duplicateKeyError() {
        Object obj = this.key;
        return new IllegalArgumentException("Multiple entries with same key: " + obj + '=' + this.firstValue + " and " + obj + '=' + this.secondValue);
    }
}
