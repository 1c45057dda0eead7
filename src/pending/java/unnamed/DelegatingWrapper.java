/*
 * Implements DelegateContract by holding one DelegateTarget, set once at construction.
 */
package unnamed;

public final class DelegatingWrapper implements DelegateContract {
    public final DelegateTarget delegate;

    public DelegatingWrapper(DelegateTarget defaultDelegate) {
        this.delegate = defaultDelegate;
    }
}
