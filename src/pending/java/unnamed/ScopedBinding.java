/*
 * Passes a parent accessor and a delegate straight to BaseAccessor without adding any behavior.
 */
package unnamed;

public final class ScopedBinding extends BaseAccessor {

    public ScopedBinding(FileOutputOptionsWrapper parentAccessor, Delegate delegate) {
        super(parentAccessor, delegate);
    }
}
