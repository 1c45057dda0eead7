/*
 * Packs the arguments of one of two composable calls into a Function2 so the Compose runtime can
 * later invoke it with a Composer. The kind byte, set by whichever constructor runs, picks the
 * branch in invoke: kind 0 draws a tri-state toggle and kind 1 renders the financial connections
 * error screen. Three fields hold different types depending on kind, so the casts in invoke are
 * valid only because kind always matches the constructor that filled them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.stripe.android.financialconnections.features.error.ErrorScreenKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredComposeFunction implements Function2 {
    public final byte kind;
    public final Serializable stateOrError;
    public final Function0 action;
    public final boolean enabled;
    public final Object modifierOrAction;
    public final Object sourceOrCallback;
    public final int changed;

    /**
     * Builds the error-screen shape: here stateOrError holds the Throwable and modifierOrAction
     * holds a second Function0.
     */
    public DeferredComposeFunction(Throwable th, boolean z, Function0 function0, Function0 function02, Function1 function1, int i) {
        this.kind = (byte) 1;
        this.stateOrError = th;
        this.enabled = z;
        this.action = function0;
        this.modifierOrAction = function02;
        this.sourceOrCallback = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                ToggleableState state = (ToggleableState) this.stateOrError;
                Modifier modifier = (Modifier) this.modifierOrAction;
                InteractionSource interactionSource = (InteractionSource) this.sourceOrCallback;
                Composer composer = (Composer) o;
                // Sets bit 1 on the saved changed flags before passing them through updateFlags;
                // this branch never reads the second argument.
                int flags = ComposeRuntimeUtils.updateFlags(this.changed | 1);
                ToggleableComposables.triStateToggle(state, this.action, modifier, this.enabled, interactionSource, composer, flags);
                return Unit.INSTANCE;
            }
            // Only the two constructors set kind, so this branch runs for kind 1.
            default: {
                Throwable error = (Throwable) this.stateOrError;
                Function0 secondaryAction = (Function0) this.modifierOrAction;
                Function1 callback = (Function1) this.sourceOrCallback;
                Composer composer = (Composer) o;
                // Here the second argument must be a non-null Integer, since unboxing null would
                // throw.
                int intValue = (Integer) o1;
                // Unlike the toggle branch, changed is passed through unaltered, along with the
                // int from the runtime.
                return ErrorScreenKt.a(error, this.enabled, this.action, secondaryAction, callback, this.changed, composer, intValue);
            }
        }
    }

    /**
     * Builds the toggle shape: here stateOrError holds the ToggleableState and sourceOrCallback
     * the InteractionSource.
     */
    public DeferredComposeFunction(ToggleableState toggleableState, Function0 function0, Modifier modifier2, boolean z, InteractionSource interactionSource, int i) {
        this.kind = (byte) 0;
        this.stateOrError = toggleableState;
        this.action = function0;
        this.modifierOrAction = modifier2;
        this.enabled = z;
        this.sourceOrCallback = interactionSource;
        this.changed = i;
    }
}
