/*
 * BaseVariant subclass with no members of its own, reached through INSTANCE.
 */
package unnamed;

public final class DefaultInstance extends BaseVariant {
    public static final DefaultInstance INSTANCE = new DefaultInstance();
}
