/*
 * Wraps an int status whose equality and hash are the raw value; toString names 1 SUPPORTED, 2
 * UNSUPPORTED, and any other value, such as 0, UNKNOWN.
 */
package unnamed;

public final class SupportStatus {

    public final int value;

    public SupportStatus(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SupportStatus) {
            int other = ((SupportStatus) o).value;
            return this.value == other;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return value;
    }

    @Override
    public final String toString() {
        int value = this.value;
        if (value == 1) return "SUPPORTED";
        if (value == 2) return "UNSUPPORTED";
        // Values 0 and 7 both print UNKNOWN yet are unequal.
        return "UNKNOWN";
    }
}
