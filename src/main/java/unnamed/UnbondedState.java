/*
 * Stateless singleton state whose equals accepts any UnbondedState instance and whose hash code
 * and text are fixed, so separately created instances still compare equal to INSTANCE.
 */
package unnamed;

public final class UnbondedState extends AbstractBase {
    public static final UnbondedState INSTANCE = new UnbondedState();

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnbondedState)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -540960605;
    }

    public final String toString() {
        return "Unbonded";
    }
}
