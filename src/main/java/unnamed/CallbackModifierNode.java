/*
 * A Compose modifier node that passes each global-positioning update, with its LayoutCoordinates,
 * to a callback assigned from outside.
 */
package unnamed;


import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;
import kotlin.jvm.functions.Function1;

public final class CallbackModifierNode extends Modifier.Node implements GlobalPositionAwareModifierNode {
    /**
     * Must be set before the node is first positioned, since onGloballyPositioned invokes it
     * without a null check.
     */
    public Function1 callback;

    @Override // androidx.compose.ui.node.GlobalPositionAwareModifierNode
    public final void onGloballyPositioned(LayoutCoordinates node) {
        this.callback.invoke(node);
    }
}
