/*
 * Clickable modifier node for a checkable element. It hands a ToggleCallback built from the change
 * callback and the initial checked flag to the base node, and keeps both values in mutable fields.
 * On each semantics pass it publishes toggle state, a TOGGLE data type and autofill data derived
 * from the current checked flag.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.state.ToggleableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleableSemanticsNode extends ClickableNodeBase {

    public final TaggedInvoker delegate;
    public boolean checked;

    public Function1<? super Boolean, Unit> onCheckedChange;

    public ToggleableSemanticsNode(boolean checked, MutableInteractionSource scopedHandle, boolean enabled, boolean focusable, ScopeHolder2 scopeHolder2, Function1<? super Boolean, Unit> onCheckedChange) {
        // No indication and no role are passed. The click callback captures checked as it was at
        // construction.
        super(scopedHandle, null, enabled, focusable, null, scopeHolder2, new ToggleCallback(onCheckedChange, checked, (byte) 1));
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        this.delegate = new TaggedInvoker((byte) 21, this);
    }

    @Override
    public final void applySemantics(SemanticsValueSetter semanticsValueSetter) {
        // Each value here is read from the checked field at call time, so On/Off and
        // AutofillValue.forToggle both follow it.
        androidx.compose.ui.semantics.f.s(semanticsValueSetter, this.checked ? ToggleableState.On : ToggleableState.Off);
        androidx.compose.ui.semantics.f.h(semanticsValueSetter, DataTypeConstants.TOGGLE);
        boolean toggled = this.checked;
        androidx.compose.ui.semantics.f.k(semanticsValueSetter, new AutofillValueHolder(AutofillValue.forToggle(toggled)));
        androidx.compose.ui.semantics.f.g(semanticsValueSetter, new AutofillHandler(semanticsValueSetter, (byte) 0));
    }
}
