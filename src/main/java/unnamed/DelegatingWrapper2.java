/*
 * Wraps a WrappedSessionState as a SafeToStringBase, holding it in a public final field.
 */
package unnamed;

public final class DelegatingWrapper2 extends SafeToStringBase {
    public final WrappedSessionState delegate;

    public DelegatingWrapper2(WrappedSessionState delegate) {
        this.delegate = delegate;
    }
}
