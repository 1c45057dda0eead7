/*
 * Layout-aware node that holds a packed offset. setValue calls onValueChange with the new
 * IntOffset only when the value differs, and stores it afterwards, so the listener still sees the
 * old value in the field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LongValueHolder extends ModifierNode3 implements LayoutAwareNode {
    public Function1 onValueChange;
    public long value;

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final void setValue(long j) {
        if (!IntOffset.areEqual(this.value, j)) {
            this.onValueChange.invoke(new IntOffset(j));
            this.value = j;
        }
    }
}
