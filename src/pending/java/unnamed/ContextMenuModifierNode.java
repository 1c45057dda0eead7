/*
 * Compose modifier node that stores the layout node last passed to onPositioned in a state flow
 * starting at null. At construction it delegates to a node built around a callback that holds this
 * node.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextMenuModifierNode extends BaseModifierNode implements ModifierNodeTrait, LayoutAwareNode2 {
    public final MutableStateFlow2 state;
    public Function2 handler;

    public ContextMenuModifierNode(Function2 handler) {
        this.handler = handler;
        state = new MutableStateFlow2(null, SnapshotPolicy.DEFAULT);
        ContextMenuKey defaultKey = ContextMenuKeys.DEFAULT;
        delegateTo(new androidx.compose.ui.input.pointer.f(
                null,
                null,
                null,
                new androidx.compose.foundation.text.contextmenu.modifier.a(this)
        ));
    }

    @Override
    public void onPositioned(androidx.compose.ui.node.m node) {
        state.setValue(node);
    }
}
