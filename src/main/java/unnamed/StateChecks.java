/*
 * fail always throws IllegalStateException carrying the given message and never returns.
 */
package unnamed;

public abstract class StateChecks {
    public static final void fail(String str) {
        throw new IllegalStateException(str);
    }
}
