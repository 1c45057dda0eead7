/*
 * Holds two lazily evaluated numbers for a scroll axis: the current value and the maximum.
 * toString invokes both suppliers on every call and prints reverseScrolling=false.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollAxisRange {
    public final Function0 value;
    public final Function0 maxValue;

    public ScrollAxisRange(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }

    @Override
    public String toString() {
        // Each supplier must return a Number, or the cast throws ClassCastException.
        return "ScrollAxisRange(value=" + ((Number) value.invoke()).floatValue() + ", maxValue=" + ((Number) maxValue.invoke()).floatValue() + ", reverseScrolling=false)";
    }
}
