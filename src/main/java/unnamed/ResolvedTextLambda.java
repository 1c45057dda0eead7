/*
 * Captures the selection-handle draw arguments so the call can be replayed under any composer
 * passed to invoke. The incoming changed value is not used; each replay derives its flags from the
 * captured ones.
 */
package unnamed;

import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.style.ResolvedTextDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds the arguments for SelectionHandleComposable.draw and replays them with whatever composer
 * invoke receives.
 */
public final class ResolvedTextLambda implements Function2 {
    public final boolean enabled;
    public final ResolvedTextDirection direction;
    public final boolean softWrap;
    public final long offset;
    public final float fontSize;
    public final Modifier layoutState;
    public final int flags;
    public final OffsetProvider textState;

    public ResolvedTextLambda(OffsetProvider textState, boolean enabled, ResolvedTextDirection direction, boolean softWrap, long offset, float fontSize, Modifier layoutState, int flags) {
        this.textState = textState;
        this.enabled = enabled;
        this.direction = direction;
        this.softWrap = softWrap;
        this.offset = offset;
        this.fontSize = fontSize;
        this.layoutState = layoutState;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Sets bit 0 of the captured flags before passing them through updateChangedFlags; for
        // example, captured flags of 6 become 7.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        SelectionHandleComposable.draw(this.textState, this.enabled, this.direction, this.softWrap, this.offset, this.fontSize, this.layoutState, composer, i);
        return Unit.INSTANCE;
    }
}
