/*
 * Modifier node that hands pointer handling to a delegate built in its constructor and reports a
 * fixed touch-area expansion computed from the layout node's density. Pointer events and
 * cancellation are forwarded to that delegate, and setListener copies the listener's focus state
 * into focused.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerEventPass;

import kotlin.jvm.functions.Function0;

public final class HandwritingPointerNode extends BaseModifierNode implements PointerInputHandler, ListenerAware, Node {
    public Function0 onTap;
    public boolean focused;
    public final androidx.compose.ui.input.pointer.f pointerFilter;

    public HandwritingPointerNode(Function0 onTap) {
        this.onTap = onTap;
        androidx.compose.foundation.text.handwriting.a handwritingHandler =
                new androidx.compose.foundation.text.handwriting.a(this);
        PointerEvent emptyState = PointerInputModifiers.EmptyPointerState;
        androidx.compose.ui.input.pointer.f pointerFilterLocal =
                new androidx.compose.ui.input.pointer.f(null, null, null, handwritingHandler);
        // Added as a delegate so it is attached along with this node; the same object is kept in
        // pointerFilter for forwarding.
        addDelegate(pointerFilterLocal);
        this.pointerFilter = pointerFilterLocal;
    }

    @Override
    public long getDefaultFlags() {
        TouchBoundsExpansion touchBounds = CoreUtils.defaultHelper;
        DensityProvider density = LayoutNodeAccess.requireLayoutNode(this).density;
        // Throws NullPointerException if the shared helper is null, before any value is computed.
        touchBounds.getClass();
        int constantB = BoundsConstants.defaultValue;
        // The four values 10, 40, 10 and 40 are each converted by the layout node's density before
        // pack combines them into one long.
        return IconResolver.pack(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
    }

    @Override
    public void dispatchPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        this.pointerFilter.Z(pointerEvent, pass, bounds);
    }

    @Override
    public void onCancelled() {
        this.pointerFilter.d0();
    }

    @Override
    public void setListener(ScreenEvent listener) {
        this.focused = listener.isFocused();
    }
}
