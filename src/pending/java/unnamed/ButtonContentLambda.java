/*
 * Captures every argument of one `ButtonComposable.button` call so the call can be repeated later
 * as a two-argument function taking a `Composer`. The constructor stores the values unchanged.
 * Each `invoke` replays the call with the same values on the supplied composer, so all state lives
 * in these final fields and nothing is shared between calls.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContentLambda implements Function2 {

    public final AlignmentStrategy alignment;

    public final Function0 onClick;

    /**
     * Flags bitmask from the captured call. `invoke` does not pass it through as is: it ORs in bit
     * 0 first.
     */
    public final int changed;

    public final long containerColor;

    public final androidx.compose.runtime.internal.a content;

    public final float elevation;

    public final Modifier modifier;

    public final boolean enabled;

    /**
     * Interaction source handed straight through to `ButtonComposable.button` at the same argument
     * position.
     */
    public final MutableInteractionSource scopedHandle;

    public final ContentPadding contentPadding;

    public final long contentColor;

    /**
     * Parameter order matches `ButtonComposable.button`, except that the composer is supplied
     * later. `invoke` relies on each field holding the argument of the same name.
     */
    public ButtonContentLambda(Function0 onClick, Modifier modifier, boolean enabled, AlignmentStrategy alignment,
            long containerColor, long contentColor, MutableInteractionSource scopedHandle, float elevation,
            ContentPadding contentPadding, androidx.compose.runtime.internal.a content, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.alignment = alignment;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.scopedHandle = scopedHandle;
        this.elevation = elevation;
        this.contentPadding = contentPadding;
        this.content = content;
        this.changed = changed;
    }

    // Re-runs the composable with the captured arguments
    @Override
    public final Object invoke(Object composer, Object changedArg) {
        Composer context = (Composer) composer;
        // The second argument, `changedArg`, is ignored; only the stored flags are used. For
        // example, stored flags of 6 become 7 before `ComposeFlags.updateChanged`.
        int updatedChanged = ComposeFlags.updateChanged(changed | 1);
        ButtonComposable.button(onClick, modifier, enabled, alignment, containerColor, contentColor, scopedHandle,
                elevation, contentPadding, content, context, updatedChanged);
        // The result is always `Unit`, because `button` returns nothing the caller needs.
        return Unit.INSTANCE;
    }
}
