/*
 * Holds a single SourceDelegate, set at construction and exposed as a public final field.
 */
package unnamed;

public final class WrappedSource {
    public final SourceDelegate delegate;

    public WrappedSource(SourceDelegate delegate) {
        this.delegate = delegate;
    }
}
