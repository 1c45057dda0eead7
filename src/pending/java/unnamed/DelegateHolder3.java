package unnamed;

/**
 * Holds a MutableStateHolder as a StateDelegate. It is fixed at construction.
 */
public final class DelegateHolder3 implements StateDelegate {
    public final MutableStateHolder delegate;

    public DelegateHolder3(MutableStateHolder delegate) {
        this.delegate = delegate;
    }
}
