package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierNodeCallback extends ModifierNode3 implements PlacementAwareNode {
    public Function1 callback;

    @Override
    public final void onPlaced(androidx.compose.ui.node.i node) {
        // The callback must be assigned before placement, or this throws NullPointerException.
        this.callback.invoke(node);
    }
}
