/*
 * Narrows a long to an int whatever the kind value, since both branches cast and keep only the low
 * 32 bits; for example, 4294967297L becomes 1.
 */
package unnamed;

import java.util.function.LongToIntFunction;

public final class LongToIntConverter implements LongToIntFunction {
    public final byte kind;

    public LongToIntConverter(byte b) {
        this.kind = b;
    }

    @Override // java.util.function.LongToIntFunction
    public final int applyAsInt(long j) {
        switch (this.kind) {
            case 0:
                return (int) j;
            default:
                return (int) j;
        }
    }
}
