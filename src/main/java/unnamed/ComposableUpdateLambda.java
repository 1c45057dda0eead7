/*
 * Holds the arguments of one ComposableRenderer.render call so Compose can run it again when its
 * scope recomposes. Compose calls invoke with the Composer, and the call is repeated with the
 * saved arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdateLambda implements Function2 {
    public final Modifier modifier;
    public final long primaryValue;
    public final float scale;
    public final long secondaryValue;
    public final int option;
    public final int changedFlags;
    public final byte defaultFlags;

    public ComposableUpdateLambda(Modifier modifier, long primaryValue, float scale, long secondaryValue, int option, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.scale = scale;
        this.secondaryValue = secondaryValue;
        this.option = option;
        this.changedFlags = changedFlags;
        // Only the low 8 bits of defaultFlags are kept; for example 0x103 is stored as 3.
        this.defaultFlags = (byte) defaultFlags;
    }

    // Re-runs the composable with the updated change flags.
    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // Bit 0 is set in the saved flags before updateChangedFlags adjusts them for the restarted
        // call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        ComposableRenderer.render(modifier, primaryValue, this.scale, secondaryValue, option, composer, flags, defaultFlags);
        // Unit is returned because Function2 must yield a value; any result of the render call is
        // not used.
        return Unit.INSTANCE;
    }
}
