/*
 * NameProvider whose shared INSTANCE reports the string "SimpleNameProvider".
 */
package unnamed;

public final class SimpleNameProvider implements NameProvider {
    public static final SimpleNameProvider INSTANCE = new SimpleNameProvider();
    public final String simpleName;

    public SimpleNameProvider() {
        // Computed once per instance from the class literal, so getName__tenq04 does no reflection
        // on each call.
        this.simpleName = SimpleNameProvider.class.getSimpleName();
    }

    @Override
    public final String getName__tenq04() {
        return simpleName;
    }
}
