/*
 * Both methods throw unconditionally with the given message, as IllegalArgumentException or
 * IllegalStateException; neither returns normally.
 */
package unnamed;

public abstract class Preconditions3 {
    public static final void checkArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void checkState(String str) {
        throw new IllegalStateException(str);
    }
}
