/*
 * Stores a span as an offset, a length and a kind byte, and makes one-wide BitMaskSpan markers at
 * zero or just past a span's end. Subclasses supply childAt and may override writeFirst and
 * lookup.
 */
package unnamed;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import kotlin.jvm.internal.Reflection;

public abstract class AbstractSpan {
    public byte kind;

    public int offset;

    public int length;

    public AbstractSpan(int offset, int length, byte b) {
        this.kind = b;
        this.offset = offset;
        this.length = length;
    }

    public static BitMaskSpan zero() {
        return new BitMaskSpan(0, 1, (byte) 0);
    }

    /**
     * Bit 1 of mask zeroes the offset, bit 2 zeroes the length, and kind is set to 1; mask 3 with
     * (5, 7) gives offset 0 and length 0.
     */
    public AbstractSpan(int offset, int length, int mask) {
        this((mask & 1) != 0 ? 0 : offset, (mask & 2) != 0 ? 0 : length, (byte) 1);
    }

    public void writeFirst(SelectionInfo sel, Applier<?> state, SlotWriter writer, RememberManager listener, OperationErrorContext idxlist) {
        writer.advanceBy(sel.getIntAt(0));
    }

    public abstract Object childAt(int index);

    public Anchor lookup(SelectionInfo sel) {
        return null;
    }

    public static BitMaskSpan endOf(AbstractSpan whole) {
        // The marker starts right after the span: offset 4 with length 6 puts it at 10.
        int end = whole.offset + whole.length;
        return new BitMaskSpan(end, 1, (byte) 0);
    }

    @Override
    public String toString() {
        // Only kind 1 prints the Kotlin simple class name, or an empty string when Kotlin reports
        // none; any other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                String s = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
                return s == null ? "" : s;
            default:
                return super.toString();
        }
    }
}
