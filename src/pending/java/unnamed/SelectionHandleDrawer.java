/*
 * Semantics callback with two modes set by its constructors. Kind 0 records a selection handle
 * description from a TextState; kind 1 forwards the two flags and a string to a saved payment
 * method tab helper.
 */
package unnamed;

import androidx.compose.foundation.text.Handle;
import androidx.compose.foundation.text.selection.SelectionHandleAnchor;

import com.stripe.android.paymentsheet.ui.SavedPaymentMethodTabLayoutUIKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionHandleDrawer implements Function1 {
    /**
     * Set to 0 by the TextState constructor and 1 by the String constructor; invoke treats any
     * non-zero value as the second mode.
     */
    public final byte kind;
    public final Object source;
    public final boolean isStart;
    public final boolean isLeft;

    public SelectionHandleDrawer(TextState textState, boolean isStart, boolean isLeft) {
        this.kind = 0;
        this.source = textState;
        this.isStart = isStart;
        this.isLeft = isLeft;
    }

    public SelectionHandleDrawer(boolean isStart, String text, boolean isLeft) {
        this.kind = 1;
        this.isStart = isStart;
        this.source = text;
        this.isLeft = isLeft;
    }

    @Override
    public final Object invoke(Object arg) {
        switch(this.kind) {
            case 0: {
                TextState textState = (TextState)this.source;
                SemanticsValueSetter semanticsValueSetter = (SemanticsValueSetter) arg;
                // The offset is read again on every invoke, so the stored value follows the
                // current selection, not the one at construction.
                long selectedOffset = textState.getSelectedOffset();
                // the last flag is false only for the packed NaN (unspecified) offset
                semanticsValueSetter.setSemanticsValue(acb.selectionKey, new zbb(
                        this.isStart ? Handle.SelectionStart : Handle.SelectionEnd, selectedOffset, this.isLeft
                        ? SelectionHandleAnchor.Left : SelectionHandleAnchor.Right,
                        (0x7fffffff7fffffffL & selectedOffset) != 9205357640488583168L));
                // Unit.INSTANCE is the Kotlin unit result of a Function1 that is called only for
                // its side effect.
                return Unit.INSTANCE;
            }
        }
        return SavedPaymentMethodTabLayoutUIKt.l(this.isStart, (String) this.source, this.isLeft, (SemanticsValueSetter) arg);
    }
}
