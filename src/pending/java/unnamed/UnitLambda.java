/*
 * A ModifierNode3 whose getValue always returns UnitValue.INSTANCE; owner is a mutable field that
 * this class never reads itself.
 */
package unnamed;

public final class UnitLambda extends ModifierNode3 implements ValueProvider2 {

    public DispatchFunction2 owner;

    @Override
    public final Object getValue() {
        return UnitValue.INSTANCE;
    }
}
