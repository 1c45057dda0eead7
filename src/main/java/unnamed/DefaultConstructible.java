/*
 * Class with an empty no-argument constructor and an int constructor that ignores its argument.
 */
package unnamed;

public class DefaultConstructible {
    public DefaultConstructible() {
    }

    public DefaultConstructible(int i) {
    }
}
