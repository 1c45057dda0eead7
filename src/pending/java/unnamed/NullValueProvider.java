/*
 * Singleton AbstractReference, exposed as INSTANCE, whose get() always returns null.
 */
package unnamed;

public final class NullValueProvider extends AbstractReference implements ExtendedMarker {

    public static final NullValueProvider INSTANCE = new NullValueProvider();

    @Override
    public final Object get() {
        return null;
    }
}
