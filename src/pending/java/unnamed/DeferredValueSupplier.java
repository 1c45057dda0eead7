/*
 * Supplies one value from owner on demand, chosen by kind: 0 calls T0 and returns Unit, 1 wraps
 * the long in C as an Offset, and others map offset 0 through the current FloatState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredValueSupplier implements Function0 {
    public final byte kind;
    public final androidx.compose.foundation.g owner;

    public DeferredValueSupplier(androidx.compose.foundation.g owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        androidx.compose.foundation.g owner = this.owner;
        switch (kind) {
            case 0:
                owner.T0();
                return Unit.INSTANCE;
            case 1:
                long intrinsicSize = owner.C;
                return new Offset(intrinsicSize);
            default:
                long value;
                FloatState floatState = (FloatState) owner.A.getValue();
                // With no FloatState stored, the fixed constant below is wrapped instead, so the
                // result is never null.
                if (floatState != null) {
                    value = floatState.mapOffset(0L);
                } else {
                    value = 9205357640488583168L;
                }
                return new Offset(value);
        }
    }
}
