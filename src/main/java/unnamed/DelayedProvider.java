/*
 * Forwards get to a volatile delegate that is assigned from outside; get throws
 * NullPointerException until it is set.
 */
package unnamed;

public final class DelayedProvider implements DependencyProvider {

    public volatile DependencyProvider delegate;
    public CompositeStub initializer;

    @Override
    public Object get() {
        return this.delegate.get();
    }
}
