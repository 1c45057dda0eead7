/*
 * Wraps an int style code that prints as Normal for 0 and Italic for 1; equality and hash use only
 * that int.
 */
package unnamed;

public final class FontStyle {
    public final int value;

    public FontStyle(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        final int value = this.value;
        final String string;
        if (value == 0) {
            string = "Normal";
        }
        else if (value == 1) {
            string = "Italic";
        }
        else {
            // Any other code, such as 2 or -1, prints Invalid yet still equals only FontStyles
            // with the same code.
            string = "Invalid";
        }

        return string;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FontStyle) {
            return value == ((FontStyle) other).value;
        }
        return false;
    }
}
