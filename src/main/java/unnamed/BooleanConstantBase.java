package unnamed;

/**
 * A boolean held as a constant object (TrueConstant). Written from its callers.
 */
public abstract class BooleanConstantBase {
    public final boolean value;

    public BooleanConstantBase(boolean value) {
        this.value = value;
    }
}
