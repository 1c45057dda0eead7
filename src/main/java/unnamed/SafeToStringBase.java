/*
 * safeToString is final and returns only the runtime class's simple name.
 */
package unnamed;

public abstract class SafeToStringBase implements SafeToStringable {

    @Override
    public final String safeToString() {
        return getClass().getSimpleName();
    }
}
