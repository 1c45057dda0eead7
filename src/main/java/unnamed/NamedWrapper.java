/*
 * Named wrapper around a WrappedItem. Its toString is the full class name, a colon and the item's
 * own string.
 */
package unnamed;

public final class NamedWrapper implements Named {

    public final WrappedItem wrapped;

    public NamedWrapper(final WrappedItem wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final String toString() {
        return NamedWrapper.class.getName() + ": " + this.wrapped;
    }
}
