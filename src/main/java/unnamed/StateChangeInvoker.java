/*
 * Composable restart lambda that runs BackHandler again with the captured flag and callback. On
 * each invoke it ignores the flags passed in and recomputes them from the stored mode, with bit 0
 * forced on, through updateChangedFlags.
 */
package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class StateChangeInvoker implements Function2 {
    public final boolean flag;
    public final Function0 callback;
    public final byte mode;
    public final boolean inverted;

    /**
     * mode is narrowed to a byte, so only its low 8 bits are kept.
     */
    public StateChangeInvoker(boolean flag, Function0 callback, int mode, int inverted) {
        this.flag = flag;
        this.callback = callback;
        this.mode = (byte) mode;
        // Any nonzero int becomes true.
        this.inverted = inverted != 0;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer changed = (Composer) p0;
        ((Integer) p1).getClass();
        // Example: a stored mode of 0 becomes 0 | 1 = 1 before updateChangedFlags adjusts it.
        int b = RecomposeScopeImplKt.updateChangedFlags(this.mode | 1);
        // inverted goes back out as int 1 or 0 in the last argument position.
        BackHandlerKt.BackHandler(this.flag, this.callback, changed, b, this.inverted ? 1 : 0);
        return Unit.INSTANCE;
    }
}
