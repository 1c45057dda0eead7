/*
 * Makes toString return the runtime subclass's simple name, for example "Foo" for a subclass Foo.
 * The method is final, so subclasses cannot change it.
 */
package unnamed;

public abstract class SimpleNamedObject {
    @Override
    public final String toString() {
        return getClass().getSimpleName();
    }
}
