/*
 * An empty class whose two constructors, with or without an index, store nothing.
 */
package unnamed;

public class Placeholder {
    public Placeholder() {}

    public Placeholder(int placeholderIndex) {}
}
