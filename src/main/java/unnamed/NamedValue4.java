/*
 * Immutable holder for a name string given at construction.
 */
package unnamed;

public class NamedValue4 {
    public final String name;

    public NamedValue4(String name, long value) {
        this.name = name;
    }
}
