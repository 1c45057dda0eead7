/*
 * Holds every argument of a NavHost call and, when invoked with a Composer, replays that call
 * against it and returns Unit. The second invoke argument is only unboxed as an Integer; the
 * stored flag values are used in its place.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NavComposableInvoker implements Function2 {
    public final NavHostController navigator;
    public final String route;
    public final Modifier backStackEntry;
    public final Alignment holder;
    public final Function1 enterTransition;
    public final Function1 exitTransition;
    public final Function1 popEnterTransition;
    public final Function1 popExitTransition;
    public final Function1 sizeTransform;
    public final Function1 popSizeTransform;
    public final int changed;
    public final byte defaultBits;
    public final short defaultBitsExtra;

    /**
     * The two default-mask ints are narrowed when stored: defaultBits keeps the low 8 bits and
     * defaultBitsExtra the low 16, so 0x1FF becomes the byte -1.
     */
    public NavComposableInvoker(
            NavHostController navigator,
            String route,
            Modifier backStackEntry,
            Alignment holder,
            Function1 enterTransition,
            Function1 exitTransition,
            Function1 popEnterTransition,
            Function1 popExitTransition,
            Function1 sizeTransform,
            Function1 popSizeTransform,
            int changed,
            int defaultBits,
            int defaultBitsExtra
    ) {
        this.navigator = navigator;
        this.route = route;
        this.backStackEntry = backStackEntry;
        this.holder = holder;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.popEnterTransition = popEnterTransition;
        this.popExitTransition = popExitTransition;
        this.sizeTransform = sizeTransform;
        this.popSizeTransform = popSizeTransform;
        this.changed = changed;
        this.defaultBits = (byte) defaultBits;
        this.defaultBitsExtra = (short) defaultBitsExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the stored changed flags is set before updateChangedFlags recomputes them.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The byte widens with sign extension here, so a stored -1 reaches updateChangedFlags as
        // the int -1, with all bits set.
        int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
        short defaultFlagsExtra = this.defaultBitsExtra;
        // The fifth NavHost argument is always passed as null, because no field holds it.
        NavHostKt.NavHost(this.navigator, this.route, this.backStackEntry, this.holder, null, this.enterTransition, this.exitTransition, this.popEnterTransition, this.popExitTransition, this.sizeTransform, this.popSizeTransform, composer, changedFlags, defaultFlags, defaultFlagsExtra);
        return Unit.INSTANCE;
    }
}
