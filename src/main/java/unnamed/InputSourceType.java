/*
 * Wraps an int code with value equality, so two instances with the same code are equal and hash
 * alike; toString names code 1 Touch and code 2 Keyboard.
 */
package unnamed;

public final class InputSourceType {
    public final int type;

    public InputSourceType(int i) {
        this.type = i;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof InputSourceType)) {
            return false;
        }
        return this.type == ((InputSourceType) obj).type;
    }

    public final int hashCode() {
        int i = this.type;
        return Integer.hashCode(i);
    }

    public final String toString() {
        // Any code other than 1 or 2 prints as Error, zero included.
        int i = this.type;
        if (i == 1) {
            return "Touch";
        }
        if (i == 2) {
            return "Keyboard";
        }
        return "Error";
    }
}
