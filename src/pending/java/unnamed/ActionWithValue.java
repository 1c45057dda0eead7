/*
 * An ActionBase that writes one double into a ValueTarget at a fixed index. kind 0 calls putDouble
 * and any other kind calls putDoubleScaled; for example, new ActionWithValue(3, 1.5, (byte) 1)
 * calls putDoubleScaled(3, 1.5).
 */
package unnamed;

public final class ActionWithValue extends ActionBase {
    public final int index;
    public final double value;
    public final byte kind;

    public ActionWithValue(final int i, final double d, final byte kind) {
        super();
        this.kind = kind;
        this.index = i;
        this.value = d;
    }

    @Override
    public final void apply(final ValueTarget valueTarget) {
        final byte kind = this.kind;
        final double value = this.value;
        final int index = this.index;
        switch (kind) {
            default:
                valueTarget.putDoubleScaled(index, value);
                break;
            case 0:
                valueTarget.putDouble(index, value);
                break;
        }
    }
}
