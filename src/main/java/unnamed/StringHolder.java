/*
 * Holds one string value, which is set once at construction.
 */
package unnamed;

public final class StringHolder {

    public final String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
