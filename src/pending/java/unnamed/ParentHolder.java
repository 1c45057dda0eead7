/*
 * Delegate implementation that only stores the EmptyDelegateImplementation it was built with.
 */
package unnamed;

public final class ParentHolder implements Delegate {
    public final EmptyDelegateImplementation source;

    public ParentHolder(EmptyDelegateImplementation source) {
        this.source = source;
    }
}
