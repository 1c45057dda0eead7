/*
 * Abstract base that stores the name string given to its constructor.
 */
package unnamed;

public abstract class NamedValue {
    public final String name;

    public NamedValue(String name) {
        this.name = name;
    }
}
