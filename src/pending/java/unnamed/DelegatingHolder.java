/*
 * Holds a single delegate, fixed at construction, on top of DelegatingBase.
 */
package unnamed;

public final class DelegatingHolder extends DelegatingBase {
    public final DelegatingHolder$Delegate delegate;

    public DelegatingHolder(DelegatingHolder$Delegate delegate) {
        this.delegate = delegate;
    }
}
