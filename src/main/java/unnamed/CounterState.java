/*
 * State holder with three counters that all start at zero, and a base value that depends on the
 * variant.
 */
package unnamed;

public final class CounterState extends BaseState {
    public int firstCount;
    public int secondCount;
    public int thirdCount;

    public CounterState(byte variant) {
        // Variant 1 passes 0 to the base class; any other variant, such as 0 or 2, passes 1.
        super(variant == 1 ? 0 : 1);
        this.firstCount = 0;
        this.secondCount = 0;
        this.thirdCount = 0;
    }
}
