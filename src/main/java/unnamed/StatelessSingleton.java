/*
 * A stateless value: all its instances equal each other, they hash by class alone, and INSTANCE is
 * the shared one.
 */
package unnamed;

public final class StatelessSingleton extends ValueBase {
    public static final StatelessSingleton INSTANCE = new StatelessSingleton();

    @Override
    public final boolean equals(Object other) {
        return other instanceof StatelessSingleton;
    }

    @Override
    public final int hashCode() {
        return StatelessSingleton.class.hashCode();
    }
}
