/*
 * Base class for values with a fixed name, which toString returns unchanged.
 */
package unnamed;

public abstract class NamedValue2 {
    public final String name;

    public NamedValue2(String str) {
        this.name = str;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
